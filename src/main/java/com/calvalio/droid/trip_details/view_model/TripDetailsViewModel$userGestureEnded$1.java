/*
 * The coroutine reports the end of a map gesture to the service inside a withProtocol block
 * labelled userGestureEnded, passing the centre and zoom the lambda captured.
 */
package com.calvalio.droid.trip_details.view_model;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine where the user left the map: its centre and zoom. */
public final class TripDetailsViewModel$userGestureEnded$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    public final LatLng mapCenter;
    public final double mapZoom;

    public TripDetailsViewModel$userGestureEnded$1(TripDetailsViewModel viewModel, LatLng mapCenter, double mapZoom, Continuation continuation) {
        this.viewModel = viewModel;
        this.mapCenter = mapCenter;
        this.mapZoom = mapZoom;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("userGestureEnded", protocol -> {
            // The LatLng is split into its latitude and longitude doubles, so the service takes
            // three doubles in the order latitude, longitude, zoom; a centre of 48.85, 2.35 at
            // zoom 12 goes as 48.85, 2.35, 12.0.
            service.userGestureEnded(protocol, mapCenter.latitude, mapCenter.longitude, mapZoom);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
