package com.calvalio.droid.nearby;

import kotlin.Unit;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * The nearby overlay header's start effect, run once while the header is composed: from then on
 * its pill animates in and out.
 */
public final class NearbyScreenKt$NearbyOverlayHeader$1$3$1 implements BinaryInvoker {
    public final MutableValue animate;

    public NearbyScreenKt$NearbyOverlayHeader$1$3$1(MutableValue animate, Object continuation) {
        this.animate = animate;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
