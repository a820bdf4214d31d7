package com.calvalio.droid.nearby.view_model;

import com.calvalio.droid.nearby.service.NearbyBusinessService;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine where the user left the map's centre and zoom, once the module's protocol exists. */
public final class NearbyViewModel$userGestureEnded$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NearbyViewModel viewModel;
    public final LatLng center;
    public final double zoom;

    public NearbyViewModel$userGestureEnded$1(NearbyViewModel viewModel, LatLng center, double zoom, Continuation continuation) {
        this.viewModel = viewModel;
        this.center = center;
        this.zoom = zoom;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NearbyBusinessService service = (NearbyBusinessService) viewModel.protocolService;
        service.withProtocol("userGestureEnded", protocol -> {
            service.userGestureEnded(protocol, center.latitude, center.longitude, zoom);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
