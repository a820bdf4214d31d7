package com.calvalio.droid.shared.ui;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * GOPillCompose's effect for a newly arrived appreciation pill: a burst of 24 hearts goes to the
 * particle flow, in the colour just stored for the pill.
 */
public final class CrowdsourcingPillComposeKt$GOPillCompose$3$1 implements BinaryInvoker {
    public final MutableSharedFlow particleCount;

    public CrowdsourcingPillComposeKt$GOPillCompose$3$1(MutableSharedFlow particleCount, Continuation continuation) {
        this.particleCount = particleCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return particleCount.emit(24, (Continuation) continuation);
    }
}
