/*
 * Static helpers for the death mixin. They build a player-head item tied to a player's profile,
 * convert XP levels into total experience points, and find (and optionally consume) one of the
 * configured kill items in a player's inventory.
 */
package net.zalletia.death_manager;

import java.util.ArrayList;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.block.Blocks;

public class Utils {
    public static ItemStack getHead(ServerPlayer player) {
        ItemStack stack = new ItemStack(Blocks.PLAYER_HEAD);
        // Attaching the game profile makes the head show that player's skin.
        ResolvableProfile profile = new ResolvableProfile(player.getGameProfile());
        stack.set(DataComponents.PROFILE, profile);
        return stack;
    }

    /**
     * Total points needed to reach a level from zero, using three formula bands. Level 10 gives
     * 100+60=160; level 20 gives (2000-1620+720)/2=550; level 32 gives (9216-10400+4440)/2=1628.
     */
    public static int levelsToXp(int levels) {
        if (levels >= 32) {
            return Mth.ceil((9L * sqr(levels) - 325L * levels + 4440L) / 2.0F);
        } else if (levels >= 17) {
            return Mth.ceil((5L * sqr(levels) - 81L * levels + 720L) / 2.0F);
        } else {
            return sqr(levels) + 6 * levels;
        }
    }

    public static int sqr(int i) {
        return i * i;
    }

    /**
     * With simulate true this only checks. With false it also takes one item off the first
     * matching stack. It searches the main inventory, then the offhand, and stops at the first
     * match. Entities that are not players return false.
     */
    public static boolean hasRequiredItem(Entity entity, boolean simulate) {
        if (entity instanceof Player player) {
            for (ItemStack stack : player.getInventory().items) {
                if (Config.REQUIRED_ITEM_LIST.get().contains(getKey(stack))) {
                    if (!simulate) stack.shrink(1);
                    return true;
                }
            }
            for (ItemStack stack : player.getInventory().offhand) {
                if (Config.REQUIRED_ITEM_LIST.get().contains(getKey(stack))) {
                    if (!simulate) stack.shrink(1);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Gives the registry id, such as "minecraft:skeleton_skull", in the same form as the config
     * list entries.
     */
    public static String getKey(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }
}
