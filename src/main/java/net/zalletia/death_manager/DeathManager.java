/*
 * Mod entry point. It registers the server config and subscribes this instance to the game event
 * bus. On respawn it gives back the XP levels stored for that player at death. The death mixin
 * fills REWARDS, keyed by player UUID, only when XP is not dropped as orbs, and each respawn takes
 * out that player's entry.
 */
package net.zalletia.death_manager;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;

@Mod(DeathManager.MODID)
public class DeathManager {
    public static final String MODID = "death_manager";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Values are levels, not points. They are kept in memory only.
     */
    public static Map<UUID, Integer> REWARDS = new HashMap<>();
    public static Map<UUID, Integer> BANS = new HashMap<>();

    public DeathManager(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // Registering the instance is what lets the instance-level @SubscribeEvent method below
        // receive events.
        NeoForge.EVENT_BUS.register(this);

        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        // Players with nothing stored get nothing. Removing the entry after the grant means a
        // stored reward is paid only once.
        if (!REWARDS.containsKey(player.getUUID())) return;
        int reward = REWARDS.get(player.getUUID());
        // Adds levels on top of whatever level the respawned player already has.
        player.giveExperienceLevels(reward);
        REWARDS.remove(player.getUUID());
    }
}
