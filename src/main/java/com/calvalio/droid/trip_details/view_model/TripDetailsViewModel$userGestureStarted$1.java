/*
 * The coroutine carries no data: it only calls userGestureStarted with the protocol handed to a
 * withProtocol block labelled userGestureStarted, then returns Unit.
 */
package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine that the user started moving the map. */
public final class TripDetailsViewModel$userGestureStarted$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The view model is the only captured value; its protocolService is cast to
     * TripDetailsBusinessService.
     */
    public final TripDetailsViewModel viewModel;

    public TripDetailsViewModel$userGestureStarted$1(TripDetailsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("userGestureStarted", protocol -> {
            // Only the protocol is passed; the centre and zoom go with userGestureEnded instead.
            service.userGestureStarted(protocol);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
