// Minecraft stand-in.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {
    public Item asItem() { return this; }
    public boolean canFitInsideContainerItems() { return true; }
}
