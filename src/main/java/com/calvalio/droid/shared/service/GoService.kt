package com.calvalio.droid.shared.service

import com.calvalio.droid.shared.core.service.BaseService
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel
import kotlinx.coroutines.Job

/**
 * The GO riding service, bound by the trip details screen while a trip is followed with background
 * location. It posts the riding-mode notification, and holds the followed trip's view model so
 * the trip keeps running while the screen is gone; the ride's jobs end when the device no longer
 * asks for background location.
 */
class GoService : BaseService() {
    @JvmField
    var rideJob: Job? = null

    @JvmField
    var locationObserverJob: Job? = null

    companion object {
        /** The followed trip's view model; it is not cleared while the service holds it. */
        @JvmField
        var tripViewModel: TripDetailsViewModel? = null
    }
}
