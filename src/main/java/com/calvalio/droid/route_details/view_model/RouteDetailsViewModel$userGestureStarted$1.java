/*
 * Sends the start of a map gesture to the engine by handing withProtocol a callback that calls
 * userGestureStarted with the protocol handle. The engine hears of the same gesture's end from the
 * userGestureEnded coroutine.
 */
package com.calvalio.droid.route_details.view_model;

import com.calvalio.droid.route_details.service.RouteDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine the user started moving the map, once the module's protocol exists. */
public final class RouteDetailsViewModel$userGestureStarted$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RouteDetailsViewModel viewModel;

    public RouteDetailsViewModel$userGestureStarted$1(RouteDetailsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The cast holds only while the view model's protocol service is a
        // RouteDetailsBusinessService; otherwise it throws ClassCastException.
        RouteDetailsBusinessService service = (RouteDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("userGestureStarted", protocol -> {
            service.userGestureStarted(protocol);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
