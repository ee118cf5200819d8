// Minecraft stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public int experienceLevel;
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();

    public Player(Level level, GameProfile profile) {
        super(level);
        this.profile = profile;
        uuid = profile.id();
    }

    public GameProfile getGameProfile() { return profile; }
    public Inventory getInventory() { return inventory; }
    public void giveExperienceLevels(int levels) { experienceLevel += levels; }
    protected boolean isAlwaysExperienceDropper() { return true; }
    /**
     * Ignores the keepInventory rule and spectator mode, which make Minecraft's player reward
     * zero.
     */
    protected int getExperienceReward() { return Math.min(experienceLevel * 7, 100); }
}
