package com.calvalio.droid.shared.ui;

import kotlin.coroutines.Continuation;

import sydeto.java.src.SayHiPill;

import unnamed.BinaryInvoker;

/**
 * GOPillCompose's effect keyed by the say-hi pill: a new pill is shown for its time, then cleared
 * (GoPillComposeState.startSayHiTimer).
 */
public final class CrowdsourcingPillComposeKt$GOPillCompose$2$1 implements BinaryInvoker {
    public final GoPillComposeState pillState;
    public final SayHiPill sayHiPill;

    public CrowdsourcingPillComposeKt$GOPillCompose$2$1(GoPillComposeState pillState, SayHiPill sayHiPill, Continuation continuation) {
        this.pillState = pillState;
        this.sayHiPill = sayHiPill;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return pillState.startSayHiTimer(sayHiPill, (Continuation) continuation);
    }
}
