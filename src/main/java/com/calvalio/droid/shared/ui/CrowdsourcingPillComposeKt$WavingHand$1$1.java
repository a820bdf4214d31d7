package com.calvalio.droid.shared.ui;

import kotlin.Unit;

import unnamed.BinaryInvoker;

/**
 * The waving hand's effect, started again when the wave is turned on or off: without the wave
 * (reduced motion) the hand rests upright. The wave itself is an animation, which does not run
 * here, so the hand then keeps its angle.
 */
public final class CrowdsourcingPillComposeKt$WavingHand$1$1 implements BinaryInvoker {
    public final boolean animate;
    public final androidx.compose.animation.core.a rotation;

    public CrowdsourcingPillComposeKt$WavingHand$1$1(boolean animate, androidx.compose.animation.core.a rotation, Object continuation) {
        this.animate = animate;
        this.rotation = rotation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!animate) {
            rotation.c.b.setValue(0.0F);
        }
        return Unit.INSTANCE;
    }
}
