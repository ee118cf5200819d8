/*
 * Drives stub players through deaths and respawns in a stub level and checks the orbs and item
 * entities DeathManager leaves there, along with the config it registers. The static block
 * constructs DeathManager once for the class against the shared container mod, while JUnit builds
 * a fresh level, victim, killer and skull for each test. The Config values are static and shared
 * by every test, so resetConfig restores the eight that the tests change after each one.
 */
package net.zalletia.death_manager;

import static net.zalletia.death_manager.Config.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.*;

class DeathManagerTest {
    static ModContainer mod = new ModContainer();
    static {
        new DeathManager(BusBuilder.builder().build(), mod);
    }

    ServerLevel level = new ServerLevel();
    ServerPlayer victim = new ServerPlayer(level, "victim"), killer = new ServerPlayer(level, "killer");
    ItemStack skull = new ItemStack(Blocks.SKELETON_SKULL);

    int xpAt25Levels() {
        victim.experienceLevel = 25;
        victim.die(null);
        // Sums every orb in the level, including orbs from earlier deaths in the same test, so
        // repeated calls give running totals.
        return level.entities.stream().mapToInt(e -> ((ExperienceOrb) e).value()).sum();
    }

    @AfterEach
    void resetConfig() {
        DROP_XP_ON_DEATH.set(true);
        XP_PERCENTAGE.set(1.0);
        XP_CAP.set(-1);
        DROP_HEAD.set(true);
        ONLY_PLAYER_KILL.set(true);
        PREVENT_UNOBTAINABLE_HEADS.set(true);
        REQUIRE_ITEM.set(true);
        REMOVE_REQUIRED_ITEM.set(true);
    }

    @Test
    void registersServerConfig() {
        assertSame(SPEC, mod.configs.get(net.neoforged.fml.config.ModConfig.Type.SERVER));
    }

    @Test
    void dropsXpAsOrbsInsteadOfTheGamesDrop() {
        // 910 is the xp of 25 levels; had the game's own drop of min(25 * 7, 100) = 100 also run,
        // the sum would be 1010.
        assertEquals(910, xpAt25Levels());
    }

    @Test
    void keepsXpForOneRespawn() {
        DROP_XP_ON_DEATH.set(false);
        assertEquals(0, xpAt25Levels());
        assertEquals(25, victim.respawn().experienceLevel);
        // The stored levels come back only once: a second respawn of the same victim gets none.
        assertEquals(0, victim.respawn().experienceLevel);
    }

    @Test
    void dropsHeadTakingTheItem() {
        killer.getInventory().items.add(skull);
        victim.die(killer);
        var head = ((ItemEntity) level.entities.get(0)).item();
        assertSame(victim.getGameProfile(), head.get(net.minecraft.core.component.DataComponents.PROFILE).gameProfile());
        assertEquals(0, skull.getCount());
    }

    @Test
    void keepsHeadsAndShulkerBoxesOutOfContainerItems() {
        var head = Blocks.PLAYER_HEAD.asItem();
        assertFalse(head.canFitInsideContainerItems());
        PREVENT_UNOBTAINABLE_HEADS.set(false);
        assertTrue(head.canFitInsideContainerItems() && skull.getItem().canFitInsideContainerItems());
        assertFalse(Blocks.SHULKER_BOX.asItem().canFitInsideContainerItems());
    }

    @Test
    void xpFloorsThePercentageThenCaps() {
        assertEquals(1628, Utils.levelsToXp(32));
        XP_PERCENTAGE.set(0.5);
        // The percentage applies to levels: floor(25 * 0.5) = 12 levels, worth 216 xp.
        assertEquals(216, xpAt25Levels());
        XP_CAP.set(10);
        // The cap cuts 12 levels to 10, worth 160 xp, which adds to the 216 already in the level
        // to make 376.
        assertEquals(376, xpAt25Levels());
    }

    @Test
    void headNeedsAnotherPlayerWithTheItemUnlessSetOtherwise() {
        victim.getInventory().items.add(skull);
        victim.die(null);
        victim.die(victim);
        victim.die(killer);
        // None of these deaths drops a head: no killer, a self-kill, and a killer without the
        // item, even though the victim holds one.
        assertTrue(level.entities.isEmpty());
        ONLY_PLAYER_KILL.set(false);
        victim.die(null);
        DROP_HEAD.set(false);
        victim.die(null);
        // The single entity comes from the first of these two deaths; with head drops off, the
        // second adds nothing.
        assertEquals(1, level.entities.size());
    }

    @Test
    void takesOneItemFromMainInventoryFirst() {
        var offhand = new ItemStack(Blocks.SKELETON_SKULL);
        killer.getInventory().offhand.add(offhand);
        killer.getInventory().items.add(skull);
        REMOVE_REQUIRED_ITEM.set(false);
        victim.die(killer);
        // With removal off, the head still drops but the skull stays.
        assertEquals(1, skull.getCount());
        REMOVE_REQUIRED_ITEM.set(true);
        // The final offhand count of 1 shows that this death left the offhand skull alone while a
        // main-inventory skull was there.
        victim.die(killer);
        REQUIRE_ITEM.set(false);
        // With the item not required, the offhand skull is left alone even though the main one is
        // used up.
        victim.die(killer);
        assertEquals(1, offhand.getCount());
    }
}
