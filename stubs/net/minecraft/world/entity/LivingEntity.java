// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class LivingEntity extends Entity {
    protected int lastHurtByPlayerTime;

    public LivingEntity(net.minecraft.world.level.Level level) { super(level); }

    public boolean wasExperienceConsumed() { return false; }
    protected boolean isAlwaysExperienceDropper() { return false; }
    public boolean shouldDropExperience() { return true; }
    protected int getExperienceReward() { return 0; }

    /**
     * Only drops experience here; the game's die also drops loot and, under NeoForge, posts a
     * death event.
     */
    public void die(Entity killer) { dropExperience(killer); }

    protected void dropExperience(Entity killer) {
        // Awards without Minecraft's checks, such as whether experience was consumed or the
        // doMobLoot rule.
        if (level() instanceof ServerLevel level) ExperienceOrb.award(level, position(), getExperienceReward());
    }
}
