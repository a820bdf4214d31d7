/*
 * Closes the view model's protocol service in one coroutine step and returns Unit without
 * suspending.
 */
package com.calvalio.droid.shared.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Releases the module's native protocol when its view model is cleared.
 */
public final class ViperModuleViewModel$onCleared$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BaseViewModel viewModel;

    public ViperModuleViewModel$onCleared$1(BaseViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Unlike the view events, close takes no protocol handle, so it is called on the service
        // directly.
        viewModel.protocolService.close();
        return Unit.INSTANCE;
    }
}
