/*
 * Replaces the vanilla pose with an animated one for players who have an active emote. The
 * player's UUID looks up an EmoteState in EmoteManager. Its category picks a meme emote or an MJ
 * dance, and MemeAnimations poses six base parts at a progress computed from the frame's tick
 * fraction. The shadowed outer layers are then matched to those parts.
 */
package com.solvalor.emotes.mixin;

import com.solvalor.emotes.EmoteManager;
import com.solvalor.emotes.EmoteState;
import com.solvalor.emotes.MemeAnimations;
import com.solvalor.emotes.MemeEmoteType;
import com.solvalor.emotes.MjDanceType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies pose overrides to PlayerEntityModel for emote and MJ dance animations.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_591.class)
public abstract class PlayerEntityModelMixin<T extends class_1309> extends class_572<T> {

    // Outer-layer parts that follow the base parts' poses
    @Shadow @Final public class_630 field_3483;
    @Shadow @Final public class_630 field_3484;
    @Shadow @Final public class_630 field_3486;
    @Shadow @Final public class_630 field_3482;
    @Shadow @Final public class_630 field_3479;

    public PlayerEntityModelMixin(class_630 root) { super(root); }

    /**
     * Runs at TAIL so the vanilla angles are already set and the emote pose overwrites them for
     * this frame.
     */
    @Inject(
        method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V",
        at = @At("TAIL")
    )
    private void onSetAngles(T livingEntity, float limbAngle, float limbDistance,
                             float animationProgress, float headYaw, float headPitch,
                             CallbackInfo ci) {
        if (!(livingEntity instanceof class_1657 player)) return;

        EmoteState state = EmoteManager.getActiveEmote(player.method_5667());
        if (state == null || !state.isActive()) return;

        // Fractional part of animationProgress, used as the partial tick; for example, 123.75
        // truncates to 123, leaving 0.75.
        float tickDelta = animationProgress - (int) animationProgress;
        float progress  = EmoteManager.getProgress(player.method_5667(), tickDelta);

        // Category 1 is read as a meme emote and 0 as an MJ dance; any other value skips posing
        // but still runs the outer-layer copy below.
        if (state.category() == 1) {
            MemeEmoteType emote = MemeEmoteType.fromOrdinal(state.ordinal());
            MemeAnimations.applyEmote(emote, progress,
                field_3398, field_3391, field_27433, field_3401, field_3397, field_3392);
        } else if (state.category() == 0) {
            MjDanceType dance = MjDanceType.fromOrdinal(state.ordinal());
            MemeAnimations.applyMjDance(dance, progress,
                field_3398, field_3391, field_27433, field_3401, field_3397, field_3392);
        }

        // Copy the posed base parts' transforms onto the outer layers
        field_3394.method_17138(field_3398);
        // Each copy pairs with one of the six parts passed to MemeAnimations, in the same order,
        // and must follow the posing call so outer layers take the new pose.
        field_3483.method_17138(field_3391);
        field_3484.method_17138(field_27433);
        field_3486.method_17138(field_3401);
        field_3482.method_17138(field_3397);
        field_3479.method_17138(field_3392);
    }
}
