package com.calvalio.droid.shared.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sydeto.java.src.AppreciationPill;

import unnamed.BinaryInvoker;

/**
 * GOPillCompose's closing effect for the appreciation pill: the pill is recorded as shown, so the
 * timer effect does not show it again for the same pill.
 */
public final class CrowdsourcingPillComposeKt$GOPillCompose$5$1 implements BinaryInvoker {
    public final GoPillComposeState pillState;
    public final AppreciationPill appreciationPill;

    public CrowdsourcingPillComposeKt$GOPillCompose$5$1(GoPillComposeState pillState, AppreciationPill appreciationPill, Continuation continuation) {
        this.pillState = pillState;
        this.appreciationPill = appreciationPill;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        pillState.setAppreciationPill(appreciationPill);
        return Unit.INSTANCE;
    }
}
