// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block AIR = register("air", new Block());
    public static final Block PLAYER_HEAD = register("player_head", new PlayerHeadBlock());
    public static final Block SKELETON_SKULL = register("skeleton_skull", new Block());
    public static final Block SHULKER_BOX = register("shulker_box", new ShulkerBoxBlock());

    /**
     * Records only an item key, whereas Minecraft's registers the block in the block registry.
     */
    private static Block register(String name, Block block) {
        BuiltInRegistries.ITEM_KEYS.put(block.asItem(), new ResourceLocation("minecraft", name));
        return block;
    }
}
