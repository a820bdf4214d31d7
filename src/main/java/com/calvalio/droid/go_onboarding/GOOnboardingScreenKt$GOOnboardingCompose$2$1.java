package com.calvalio.droid.go_onboarding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * GOOnboardingCompose's effect keyed on the onboarding step: a new step starts with its card
 * collapsed (expanded set to false).
 */
public final class GOOnboardingScreenKt$GOOnboardingCompose$2$1 implements BinaryInvoker {
    public final MutableValue expanded;

    public GOOnboardingScreenKt$GOOnboardingCompose$2$1(MutableValue expanded, Continuation continuation) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
