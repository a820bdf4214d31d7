/*
 * Passes one user action to the protocol service in a coroutine step, using the action captured
 * when the step was built.
 */
package com.calvalio.droid.shared.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.calvalio.droid.shared.model.cpp.UserAction;

/**
 * Hands the user's action to the protocol once it exists.
 */
public final class ViperModuleViewModel$userPerformedAction$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BaseViewModel viewModel;
    public final UserAction userAction;

    public ViperModuleViewModel$userPerformedAction$1(BaseViewModel viewModel, UserAction userAction, Continuation continuation) {
        this.viewModel = viewModel;
        // The action is stored so the callback below can pass it on together with the protocol
        // handle.
        this.userAction = userAction;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The callback receives the handle as an Object and casts it to Long before use.
        viewModel.protocolService.withProtocol("userPerformedAction", protocol -> {
            viewModel.protocolService.userPerformedAction((Long) protocol, userAction);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
