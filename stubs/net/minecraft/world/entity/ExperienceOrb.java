// Minecraft stand-in.
package net.minecraft.world.entity;

public record ExperienceOrb(int value) {
    public static void award(net.minecraft.server.level.ServerLevel level, net.minecraft.world.phys.Vec3 position, int amount) {
        // One orb for the whole amount, whereas Minecraft splits it into several orbs.
        if (amount > 0) level.entities.add(new ExperienceOrb(amount));
    }
}
