/*
 * The coroutine passes a tapped map point to userTappedMapLocation inside a withProtocol block
 * labelled userTappedMapLocation, then returns Unit.
 */
package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine where the user tapped the map. */
public final class TripDetailsViewModel$userTappedMapLocation$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    /**
     * Latitude and longitude come in as separate doubles, unlike userGestureEnded, which receives
     * a LatLng and splits it.
     */
    public final double latitude;
    public final double longitude;

    public TripDetailsViewModel$userTappedMapLocation$1(TripDetailsViewModel viewModel, double latitude, double longitude, Continuation continuation) {
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("userTappedMapLocation", protocol -> {
            // Both coordinates go to the service in latitude, longitude order, as captured,
            // without range checks or rounding.
            service.userTappedMapLocation(protocol, latitude, longitude);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
