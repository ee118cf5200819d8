// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Block implements net.minecraft.world.level.ItemLike {
    /**
     * Each block makes its own BlockItem here; in Minecraft, items are registered separately and
     * asItem looks them up.
     */
    private final net.minecraft.world.item.Item item = new net.minecraft.world.item.BlockItem(this);

    public net.minecraft.world.item.Item asItem() { return item; }
}
