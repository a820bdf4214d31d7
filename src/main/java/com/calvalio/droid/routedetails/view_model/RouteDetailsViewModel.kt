/*
 * Loads the details of one route and publishes parts of them into two observable states for the
 * screen. routeDetailsObservable reads routeId when it is called, so routeId must be set first.
 * Each emitted RouteDetails pushes its region bounds into boundsState and its map view model into
 * mapViewModelState on the main thread, then passes through unchanged to the subscriber.
 */
package com.calvalio.droid.routedetails.view_model

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.i8_2
import com.google.android.gms.maps.model.LatLngBounds
import com.calvalio.droid.routedetails.service.RouteDetailsBusinessService
import com.calvalio.droid.shared.core.ObservableState
import com.calvalio.droid.shared.core.controller.MapController
import com.calvalio.droid.shared.model.cpp.RouteDetails
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.view_model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.a_2

class RouteDetailsViewModel(application: Application) : BaseViewModel<RouteDetailsBusinessService>(application) {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so the service
        // exists before the states below are built.
        viewModuleService = RouteDetailsBusinessService(i8_2.R1(this))
    }

    /**
     * Nothing here assigns it, and reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapController: MapController

    val boundsState: ObservableState<LatLngBounds> = ObservableState(a_2<LatLngBounds>())
    val mapViewModelState: ObservableState<MapViewModel>

    /**
     * Read once per routeDetailsObservable call, so changing it later does not affect an
     * observable that is already built.
     */
    var routeId = 0

    init {
        mapViewModelState = ObservableState(a_2<MapViewModel>())
    }

    fun routeDetailsObservable(): Observable<RouteDetails> {
        // observeOn comes before map, so the state updates inside map run on the main thread.
        return viewModuleService.getRouteDetails(routeId).observeOn(AndroidSchedulers.mainThread()).map { routeDetails ->
            // Failures while reading the bounds are ignored
            try {
                boundsState.onNext(routeDetails.region.bounds)
            } catch (ignored: Throwable) {
            }
            // Still published when reading the bounds failed above.
            mapViewModelState.onNext(routeDetails.mapViewModel)
            routeDetails
        }
    }
}
