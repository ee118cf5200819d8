/*
 * Replaces the result of BlockItem.canFitInsideContainerItems when it returns. Shulker boxes never
 * fit inside container items, and player heads also don't when head.preventSpecialContainers is
 * true. Every other block item fits. The original return value is overwritten, not combined.
 */
package net.zalletia.death_manager.mixin;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.PlayerHeadBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.zalletia.death_manager.Config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockItem.class)
public abstract class BlockItemMixin {

    @Inject(method = "canFitInsideContainerItems()Z",
            at = @At(value = "RETURN"),
            cancellable = true
    )
    private void onCanFitInsideContainerItems(CallbackInfoReturnable<Boolean> cir) {
        // The cast goes through Object because the mixin class is not a BlockItem at compile time.
        BlockItem blockItem = (BlockItem) (Object) this;
        cir.setReturnValue(
                !(blockItem.getBlock() instanceof ShulkerBoxBlock)
                        && (!Config.PREVENT_UNOBTAINABLE_HEADS.get() || !(blockItem.getBlock() instanceof PlayerHeadBlock))
        );
    }
}
