/*
 * Forwards the view-appeared event to the protocol service in one coroutine step, which returns
 * Unit once the callback is handed over.
 */
package com.calvalio.droid.shared.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Tells the protocol, once it exists, that the view came on screen.
 */
public final class ViperModuleViewModel$viewAppeared$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BaseViewModel viewModel;

    public ViperModuleViewModel$viewAppeared$1(BaseViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        viewModel.protocolService.withProtocol("viewAppeared", protocol -> {
            // The handle arrives as an Object and is unboxed to a long here; a non-Long value
            // would throw.
            viewModel.protocolService.viewAppeared((Long) protocol);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
