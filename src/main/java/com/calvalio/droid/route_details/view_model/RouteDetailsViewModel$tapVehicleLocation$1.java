/*
 * Runs on the view model's coroutine to send a tapped vehicle to the engine. It casts the view
 * model's protocol service to the route details service and hands withProtocol a callback. The
 * callback calls tapVehicleLocation with the protocol handle and the vehicle's native reference.
 */
package com.calvalio.droid.route_details.view_model;

import com.calvalio.droid.route_details.service.RouteDetailsBusinessService;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine which vehicle was tapped, once the module's protocol exists. */
public final class RouteDetailsViewModel$tapVehicleLocation$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RouteDetailsViewModel viewModel;
    public final VehicleLocation vehicleLocation;

    public RouteDetailsViewModel$tapVehicleLocation$1(RouteDetailsViewModel viewModel, VehicleLocation vehicleLocation, Continuation continuation) {
        this.viewModel = viewModel;
        this.vehicleLocation = vehicleLocation;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RouteDetailsBusinessService service = (RouteDetailsBusinessService) viewModel.protocolService;
        // invoke does not suspend: it returns once withProtocol returns, whether or not the
        // callback has run yet.
        service.withProtocol("tapVehicleLocation", protocol -> {
            service.tapVehicleLocation(protocol, vehicleLocation.get_ref());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
