// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final java.util.Map<Item, ResourceLocation> ITEM_KEYS = new java.util.HashMap<>();
    /**
     * Unregistered items give null here, whereas Minecraft's item registry gives its default air
     * key.
     */
    public static final DefaultedRegistry<Item> ITEM = ITEM_KEYS::get;
}
