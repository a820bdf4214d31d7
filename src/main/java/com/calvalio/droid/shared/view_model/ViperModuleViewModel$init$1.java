/*
 * Runs one coroutine step that starts the view model's protocol service with a native viper
 * context handle, then finishes at once with Unit.
 */
package com.calvalio.droid.shared.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Starts the module's protocol with the viper context the view was created with.
 */
public final class ViperModuleViewModel$init$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BaseViewModel viewModel;
    public final long viperContext;

    public ViperModuleViewModel$init$1(BaseViewModel viewModel, long viperContext, Continuation continuation) {
        this.viewModel = viewModel;
        // The handle is kept as given; the continuation argument is not stored.
        this.viperContext = viperContext;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        viewModel.protocolService.startWithViperContext(viperContext);
        return Unit.INSTANCE;
    }
}
