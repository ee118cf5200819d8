/*
 * Takes over experience dropping for dying server players and adds the head drop. Other living
 * entities keep the normal behaviour. When the usual XP-drop conditions hold, a level reward is
 * worked out from config. It is either dropped as orbs worth the same number of points or stored
 * in DeathManager.REWARDS for the respawn handler. The head drop sits inside the same condition,
 * so it is skipped whenever XP would not drop.
 */
package net.zalletia.death_manager.mixin;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.zalletia.death_manager.Config;
import net.zalletia.death_manager.DeathManager;
import net.zalletia.death_manager.Utils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    /**
     * The shadows expose LivingEntity members that dropExperience needs to rebuild its own drop
     * condition.
     */
    @Shadow protected int lastHurtByPlayerTime;
    @Shadow public abstract boolean wasExperienceConsumed();
    @Shadow protected abstract boolean isAlwaysExperienceDropper();
    @Shadow public abstract boolean shouldDropExperience();

    @Inject(method = "dropExperience",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    private void dropExperience(@Nullable Entity sourceEntity, CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (entity instanceof ServerPlayer serverPlayer) {
            // Cancelling before any checks means the normal player XP drop never runs, even when
            // the condition below fails.
            ci.cancel();
            // Drops XP only when it was not consumed and either the entity always drops XP, or it
            // was hurt by a player recently, should drop XP and the doMobLoot rule is on.
            if (entity.level() instanceof ServerLevel serverLevel && (!this.wasExperienceConsumed() && (this.isAlwaysExperienceDropper() || this.lastHurtByPlayerTime > 0 && this.shouldDropExperience() && entity.level().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)))) {
                int cap = Config.XP_CAP.get() == -1 ? Integer.MAX_VALUE : Config.XP_CAP.get();
                // Level 30 at 0.5 with a cap of 10 gives floor(15)=15, clamped to 10, then
                // levelsToXp(10)=160 points as orbs.
                int reward = Math.clamp(Mth.floor(serverPlayer.experienceLevel * Config.XP_PERCENTAGE.get()), 0, cap);
                if (Config.DROP_XP_ON_DEATH.get()) {
                    ExperienceOrb.award(serverLevel, entity.position(), Utils.levelsToXp(reward));
                } else {
                    // A reward still unclaimed from an earlier death is overwritten, not added to.
                    DeathManager.REWARDS.put(entity.getUUID(), reward);
                }

                if (Config.DROP_HEAD.get()) {
                    // With onlyPlayerKill off, every qualifying death drops the head. Otherwise
                    // the killer must be another player and, if an item is required, must carry
                    // one; that check does not consume it.
                    if (!Config.ONLY_PLAYER_KILL.get() || (sourceEntity instanceof Player && sourceEntity != serverPlayer
                            && (!Config.REQUIRE_ITEM.get() || Utils.hasRequiredItem(sourceEntity, true)))) {
                        serverPlayer.spawnAtLocation(Utils.getHead(serverPlayer));
                        if (Config.REQUIRE_ITEM.get() && Config.REMOVE_REQUIRED_ITEM.get()) {
                            // Uses the same search order as the check, so the first matching stack
                            // loses one item.
                            Utils.hasRequiredItem(sourceEntity, false);
                        }
                    }
                }
            }
        }
    }
}
