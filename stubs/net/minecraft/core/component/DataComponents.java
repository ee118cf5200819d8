// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ResolvableProfile;

public class DataComponents {
    /**
     * No codec, unlike Minecraft's registered profile component.
     */
    public static final DataComponentType<ResolvableProfile> PROFILE = new DataComponentType<>() {};
}
