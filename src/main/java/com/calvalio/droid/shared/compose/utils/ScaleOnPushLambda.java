/*
 * The composed body of scaleOnPush gives each use of the modifier its own scale animatable,
 * starting at 1. It remembers an effect keyed on the interaction source and the animatable, builds
 * an AnimatableLayerBlock from that animatable, and applies the block through
 * AppUtils.withOnClick. Remembered slots are positional, so the three rememberedValue reads must
 * happen in the same order on every composition.
 */
package com.calvalio.droid.shared.compose.utils;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import unnamed.Action1;
import unnamed.AnimatableLayerBlock;
import unnamed.AppUiUtils;
import unnamed.AppUtils;
import unnamed.BinaryInvoker;
import unnamed.ButtonTheme;
import unnamed.ComposeDefaults;
import unnamed.ComposerImpl;
import unnamed.CoroutineIntrinsics;
import kotlin.jvm.functions.Function3;
import unnamed.Modifier3;

public final class ScaleOnPushLambda implements Function3 {
    public final MutableInteractionSource pressed;

    public ScaleOnPushLambda(MutableInteractionSource buttonTheme) {
        this.pressed = buttonTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier = (Modifier3) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        composer.d0(-451424342);

        // Create animatable for scale
        Object scale = composer.rememberedValue();
        Object empty = ComposeDefaults.EMPTY;
        // Only the first composition finds the empty marker. At that point the animatable is
        // created at scale 1 (unscaled) and stored in the slot.
        if (scale == empty) {
            scale = CoroutineIntrinsics.createAnimatable(1f);
            composer.updateRememberedValue(scale);
        }
        final androidx.compose.animation.core.a scaleAnimatable = (androidx.compose.animation.core.a) scale;

        MutableInteractionSource pressed = this.pressed;

        // Handle press state changes
        boolean changed = composer.changed(pressed) | composer.changedInstance(scaleAnimatable);
        Object effect = composer.rememberedValue();

        // The effect is rebuilt when a different interaction source is passed or the animatable
        // instance changes. Otherwise the stored effect is reused.
        if (changed || effect == empty) {
            effect = new ComposeExtensionsKt$scaleOnPush$2$1$1(pressed, scaleAnimatable, null);
            composer.updateRememberedValue(effect);
        }

        // The effect is passed along with the interaction source, so a new source reaches it.
        AppUiUtils.rememberSavedStateHolder(composer, (BinaryInvoker) effect, pressed);

        // Apply scale animation
        boolean animatableChanged = composer.changedInstance(scaleAnimatable);
        Object applyScaleAnimation = composer.rememberedValue();

        // After the first composition, the layer block is rebuilt only when the animatable
        // instance changes.
        if (animatableChanged || applyScaleAnimation == empty) {
            applyScaleAnimation = new AnimatableLayerBlock(scaleAnimatable, (byte) 3);
            composer.updateRememberedValue(applyScaleAnimation);
        }

        Modifier3 result = AppUtils.withOnClick(modifier, (Action1) applyScaleAnimation);
        composer.p(false);
        return result;
    }
}
