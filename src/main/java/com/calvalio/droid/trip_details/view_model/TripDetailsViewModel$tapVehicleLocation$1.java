/*
 * The coroutine passes the tapped vehicle to the service's tapVehicleLocation inside a
 * withProtocol block labelled tapVehicleLocation, using the protocol the block receives.
 */
package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine which vehicle was tapped, once the module's protocol exists. */
public final class TripDetailsViewModel$tapVehicleLocation$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    public final VehicleLocation vehicleLocation;

    public TripDetailsViewModel$tapVehicleLocation$1(TripDetailsViewModel viewModel, VehicleLocation vehicleLocation, Continuation continuation) {
        this.viewModel = viewModel;
        this.vehicleLocation = vehicleLocation;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("tapVehicleLocation", protocol -> {
            // Only the value from get_ref goes to the service, not the VehicleLocation object, so
            // the service receives nothing else from it.
            service.tapVehicleLocation(protocol, vehicleLocation.get_ref());
            return Unit.INSTANCE;
        });
        // The coroutine returns Unit right after withProtocol returns.
        return Unit.INSTANCE;
    }
}
