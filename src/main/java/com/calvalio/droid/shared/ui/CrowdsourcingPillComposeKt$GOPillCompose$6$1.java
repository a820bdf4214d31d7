package com.calvalio.droid.shared.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sydeto.java.src.SayHiPill;

import unnamed.BinaryInvoker;

/**
 * GOPillCompose's closing effect for the say-hi pill: the pill is recorded as shown, so the timer
 * effect does not show it again for the same pill.
 */
public final class CrowdsourcingPillComposeKt$GOPillCompose$6$1 implements BinaryInvoker {
    public final GoPillComposeState pillState;
    public final SayHiPill sayHiPill;

    public CrowdsourcingPillComposeKt$GOPillCompose$6$1(GoPillComposeState pillState, SayHiPill sayHiPill, Continuation continuation) {
        this.pillState = pillState;
        this.sayHiPill = sayHiPill;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        pillState.setSayHiPill(sayHiPill);
        return Unit.INSTANCE;
    }
}
