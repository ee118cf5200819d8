// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    protected UUID uuid = UUID.randomUUID();

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    /**
     * Always the origin here, unlike Minecraft's tracked position.
     */
    public Vec3 position() { return new Vec3(0, 0, 0); }
    public UUID getUUID() { return uuid; }

    /**
     * An empty stack is still added here, whereas Minecraft spawns nothing and returns null.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        var item = new ItemEntity(stack);
        level.entities.add(item);
        return item;
    }
}
