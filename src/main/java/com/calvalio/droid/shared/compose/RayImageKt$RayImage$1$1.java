package com.calvalio.droid.shared.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;

/**
 * RayImage's effect, launched once when motion is allowed: the rays' animatable (their alpha)
 * goes to 1, the rays fully shown (nothing is animated here, so it is set at once).
 */
public final class RayImageKt$RayImage$1$1 implements BinaryInvoker {
    public final androidx.compose.animation.core.a animatable;

    public RayImageKt$RayImage$1$1(androidx.compose.animation.core.a animatable, Continuation continuation) {
        this.animatable = animatable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.animatable.c.b.setValue(1.0F);
        return Unit.INSTANCE;
    }
}
