/*
 * Declares the mod's server-side settings for what happens when a player dies: how much of their
 * XP level is dropped or handed back, and whether their head drops. All values come from one
 * shared builder, and their dotted keys group them into "xp" and "head" sections. The mod
 * constructor registers the built SPEC as a SERVER config, and the death mixin, the container
 * mixin and Utils read the values with get() each time they run.
 */
package net.zalletia.death_manager;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Static fields initialise in source order, so the builder must exist before any define call,
     * and SPEC below must come after the last one.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // xp module
    public static final ModConfigSpec.BooleanValue DROP_XP_ON_DEATH = BUILDER
            .comment(" Should xp be dropped on death or should it be returned instantly?")
            .define("xp.dropOnDeath", true);
    /**
     * Fraction of the dying player's level, floored, so 0.5 at level 7 gives 3 levels.
     */
    public static final ModConfigSpec.DoubleValue XP_PERCENTAGE = BUILDER
            .comment(" The percentage of xp that should be returned/dropped")
            .defineInRange("xp.percentage", 1.0, 0.0, 1.0);
    /**
     * Counted in levels. The death mixin turns -1 into Integer.MAX_VALUE before clamping.
     */
    public static final ModConfigSpec.IntValue XP_CAP = BUILDER
            .comment(" The maximum amount of xp that should be returned/dropped\n Set to -1 to disable capping")
            .defineInRange("xp.cap", -1, -1, Integer.MAX_VALUE);

    // skull module
    public static final ModConfigSpec.BooleanValue DROP_HEAD = BUILDER
            .comment(" Should the player's head be dropped on death?")
            .define("head.dropOnDeath", true);
    public static final ModConfigSpec.BooleanValue ONLY_PLAYER_KILL = BUILDER
            .comment(" Should the player's head only be dropped when killed by another player?")
            .define("head.onlyPlayerKill", true);
    /**
     * When true, BlockItemMixin makes player heads report that they cannot fit inside container
     * items.
     */
    public static final ModConfigSpec.BooleanValue PREVENT_UNOBTAINABLE_HEADS = BUILDER
            .comment(" Should player heads be able to be put inside special containers (ender chests, shulkers, etc...)?")
            .define("head.preventSpecialContainers", true);

    // extra
    public static final ModConfigSpec.BooleanValue REQUIRE_ITEM = BUILDER
            .comment(" Should the player's head only be dropped when the killer has a specified item inside their " +
                    "inventory?")
            .define("head.requireItem", true);
    public static final ModConfigSpec.BooleanValue REMOVE_REQUIRED_ITEM = BUILDER
            .comment(" Should the item used to get the head be removed after use?\n Useless if head.requireItem is " +
                    "disabled")
            .define("head.removeRequiredItem", true);
    /**
     * Entries are compared with registry id strings, so they need the full "namespace:path" form.
     */
    public static final ModConfigSpec.ConfigValue<ArrayList<String>> REQUIRED_ITEM_LIST = BUILDER
            .comment(" The list of items that can be used to get a player's head on kill\n Useless if " +
                    "head.requireItem is disabled")
            .define("head.requiredItemList", new ArrayList<>(List.of("minecraft:skeleton_skull",
                    "minecraft:wither_skeleton_skull")));

    /**
     * Must stay last so build() sees every value defined above.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
