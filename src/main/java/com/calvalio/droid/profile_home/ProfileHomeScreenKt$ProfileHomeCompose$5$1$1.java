package com.calvalio.droid.profile_home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.Dp;
import unnamed.MutableValue;

/**
 * The profile home's width effect, started again whenever the content width changes: the size
 * kept in the state goes back to the 167 dp it starts at, as the one kept was for the old width.
 */
public final class ProfileHomeScreenKt$ProfileHomeCompose$5$1$1 implements BinaryInvoker {
    public final MutableValue sizeState;

    public ProfileHomeScreenKt$ProfileHomeCompose$5$1$1(MutableValue sizeState, Continuation continuation) {
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sizeState.setValue(new Dp(167.0f));
        return Unit.INSTANCE;
    }
}
