package com.calvalio.droid.shared.ui;

import kotlin.coroutines.Continuation;

import sydeto.java.src.AppreciationPill;

import unnamed.BinaryInvoker;

/**
 * GOPillCompose's effect keyed by the appreciation pill: a new pill is shown for its time, then
 * cleared (GoPillComposeState.startAppreciationTimer).
 */
public final class CrowdsourcingPillComposeKt$GOPillCompose$1$1 implements BinaryInvoker {
    public final GoPillComposeState pillState;
    public final AppreciationPill appreciationPill;

    public CrowdsourcingPillComposeKt$GOPillCompose$1$1(GoPillComposeState pillState, AppreciationPill appreciationPill, Continuation continuation) {
        this.pillState = pillState;
        this.appreciationPill = appreciationPill;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return pillState.startAppreciationTimer(appreciationPill, (Continuation) continuation);
    }
}
