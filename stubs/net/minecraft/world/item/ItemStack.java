// Minecraft stand-in; a used-up stack reads as air.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class ItemStack {
    private final Item item;
    private int count = 1;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this.item = item.asItem(); }

    public Item getItem() { return count > 0 ? item : Blocks.AIR.asItem(); }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    /**
     * Also lists the components, unlike Minecraft's, which gives only the count and the item.
     */
    public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(getItem()) + " " + components.values(); }
}
