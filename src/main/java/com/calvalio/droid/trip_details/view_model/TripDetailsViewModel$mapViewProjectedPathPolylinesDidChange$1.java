/*
 * A coroutine body that hands the captured projection results to the trip details business service
 * in a single call and returns Unit without suspending.
 */
package com.calvalio.droid.trip_details.view_model;

import unnamed.MapViewProjectionResults;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Sends the map view's projected paths to the engine. */
public final class TripDetailsViewModel$mapViewProjectedPathPolylinesDidChange$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    public final MapViewProjectionResults mapProjectionResults;

    public TripDetailsViewModel$mapViewProjectedPathPolylinesDidChange$1(TripDetailsViewModel viewModel, MapViewProjectionResults mapProjectionResults, Continuation continuation) {
        this.viewModel = viewModel;
        this.mapProjectionResults = mapProjectionResults;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The cast fails with ClassCastException if protocolService is not a
        // TripDetailsBusinessService.
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        // Unlike the handlers that wrap their calls in withProtocol, this one calls the service
        // directly.
        service.sendMapViewProjectedPolylines(mapProjectionResults);
        return Unit.INSTANCE;
    }
}
