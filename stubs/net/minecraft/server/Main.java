// Stand-in for the dedicated server: loads the mod as NeoForge does, then plays a kill and a respawn.
package net.minecraft.server;

import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zalletia.death_manager.*;

public class Main {
    /**
     * Unlike Minecraft's server entry point, this starts no server; it only stages one kill per xp
     * setting and prints the results.
     */
    public static void main(String[] args) {
        var modBus = BusBuilder.builder().build();
        new DeathManager(modBus, new ModContainer());
        modBus.post(new FMLCommonSetupEvent());
        for (boolean dropXp : new boolean[] {true, false}) {
            Config.DROP_XP_ON_DEATH.set(dropXp);
            var level = new ServerLevel();
            var victim = new ServerPlayer(level, "Alex");
            var killer = new ServerPlayer(level, "Steve");
            var skull = new ItemStack(Blocks.SKELETON_SKULL);
            killer.getInventory().items.add(skull);
            victim.experienceLevel = 25;
            victim.die(killer);
            System.out.println("xp.dropOnDeath " + dropXp + ": dropped " + level.entities + "; killer's skulls left: "
                    + skull.getCount() + "; levels back on respawn: " + victim.respawn().experienceLevel);
        }
        System.out.println("player head fits in a container item: " + Blocks.PLAYER_HEAD.asItem().canFitInsideContainerItems());
    }
}
