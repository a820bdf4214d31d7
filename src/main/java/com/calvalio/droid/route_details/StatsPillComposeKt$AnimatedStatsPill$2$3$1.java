package com.calvalio.droid.route_details;

import kotlin.Unit;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * The stats pill's start effect, run once for its expanded state: the pill, composed collapsed
 * above its box, expands, so it slides in to its place.
 */
public final class StatsPillComposeKt$AnimatedStatsPill$2$3$1 implements BinaryInvoker {
    public final MutableValue expanded;

    public StatsPillComposeKt$AnimatedStatsPill$2$3$1(MutableValue expanded, Object continuation) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
