/*
 * A coroutine body with a single step: close on the view model's protocol service, then Unit.
 */
package com.calvalio.droid.trip_details.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Releases the trip details module's native protocol once its view model is cleared.
 */
public final class TripDetailsViewModel$onCleared$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;

    public TripDetailsViewModel$onCleared$1(TripDetailsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // close is called on protocolService as declared, without the cast to
        // TripDetailsBusinessService that the other handlers make.
        viewModel.protocolService.close();
        return Unit.INSTANCE;
    }
}
