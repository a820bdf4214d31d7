/*
 * Backs the route details screen. It builds a route details service on the global scope and reads
 * map settings from the app component. On start, it shares the service's vehicle location flow as
 * a state flow in the view model scope. Vehicle taps and gesture starts and ends each launch a
 * coroutine in that scope, so they are cancelled when the view model is cleared. Before the base
 * view preparation runs, the screen width in dp is sent to the service for the ETA card layout.
 */
package com.calvalio.droid.route_details.view_model;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.FloatRounding;
import unnamed.MapSettings;

public final class RouteDetailsViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public final MapSettings mapSettings;
    /**
     * Stays null until the first startModelFlow call. After that, its value is null until the
     * service emits its first locations, so readers must handle a null value.
     */
    public StateFlow vehicleLocationsJob;

    public RouteDetailsViewModel(Application application) {
        super(application, new com.calvalio.droid.route_details.service.RouteDetailsBusinessService(kotlinx.coroutines.GlobalScope.INSTANCE));
        // TransitApp.appComponent is read here, so it must be set before this view model is built
        // or the constructor throws.
        this.mapSettings = (MapSettings) ((javax.inject.Provider) TransitApp.appComponent.mapSettingsProvider).get();
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void startModelFlow() {
        super.startModelFlow();
        if (this.vehicleLocationsJob != null) {
            return;
        }
        // The null check makes startModelFlow safe to call repeatedly. The vehicle location flow is
        // shared into the view model scope once, and later starts reuse that shared flow instead
        // of starting another collection.
        this.vehicleLocationsJob = FlowKt.stateIn(((com.calvalio.droid.route_details.service.RouteDetailsBusinessService) this.protocolService).vehicleLocationsFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }

    public final void onVehicleLocationTapped(VehicleLocation vl) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteDetailsViewModel$tapVehicleLocation$1(this, vl, null));
    }

    public final void onUserGestureStarted() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteDetailsViewModel$userGestureStarted$1(this, null));
    }

    public final void onUserGestureEnded(LatLng loc, double zoom) {
        // A null location throws NullPointerException here, before any coroutine is launched.
        loc.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteDetailsViewModel$userGestureEnded$1(this, loc, zoom, null));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void prepareView() {
        Context context = getApplication();
        context.getClass();
        // Width in dp is widthPixels divided by density: 1080 px at density 2.625 gives about
        // 411.4 dp before rounding.
        DisplayMetrics pc = context.getResources().getDisplayMetrics();
        ((com.calvalio.droid.route_details.service.RouteDetailsBusinessService) this.protocolService).setupETACardWidth(((com.calvalio.droid.route_details.service.RouteDetailsBusinessService) this.protocolService).getProtocol(), FloatRounding.round(pc.widthPixels / pc.density), FloatRounding.round(12.0f), FloatRounding.round(20.0f), FloatRounding.round(120.0f));
        // The card width is pushed to the service before the base prepareView runs.
        super.prepareView();
    }
}
