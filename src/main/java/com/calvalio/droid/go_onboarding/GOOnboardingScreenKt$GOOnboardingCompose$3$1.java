package com.calvalio.droid.go_onboarding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * GOOnboardingCompose's effect keyed on the expanded value: a collapsed card (a new step) opens
 * again, so each step's card expands in (nothing is animated here, so it is set at once).
 */
public final class GOOnboardingScreenKt$GOOnboardingCompose$3$1 implements BinaryInvoker {
    public final MutableValue expanded;

    public GOOnboardingScreenKt$GOOnboardingCompose$3$1(MutableValue expanded, Continuation continuation) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!((Boolean) this.expanded.getValue()).booleanValue()) {
            this.expanded.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
