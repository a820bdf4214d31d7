/*
 * Forwards the prepare-view event to the protocol service in one coroutine step, which returns
 * Unit right after handing over the callback.
 */
package com.calvalio.droid.shared.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Tells the protocol, once it exists, that the view is about to be shown.
 */
public final class ViperModuleViewModel$prepareView$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BaseViewModel viewModel;

    public ViperModuleViewModel$prepareView$1(BaseViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The label matches the event name, and the callback casts the handle it receives to Long,
        // so any other type would throw ClassCastException.
        viewModel.protocolService.withProtocol("prepareView", protocol -> {
            viewModel.protocolService.prepareView((Long) protocol);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
