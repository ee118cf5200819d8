// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Both lists start empty and grow, whereas Minecraft's have fixed sizes filled with empty
     * stacks.
     */
    public final NonNullList<ItemStack> items = new NonNullList<>(), offhand = new NonNullList<>();
}
