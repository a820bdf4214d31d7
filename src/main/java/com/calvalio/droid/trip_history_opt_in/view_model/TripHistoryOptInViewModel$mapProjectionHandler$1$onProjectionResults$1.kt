/*
 * A coroutine whose only step passes the captured results, then the view model's protocol service
 * cast to TripHistoryOptInBusinessService, to the static publishMapViewProjectionResults.
 */
package com.calvalio.droid.trip_history_opt_in.view_model

import com.calvalio.droid.trip_history_opt_in.service.TripHistoryOptInBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.MapViewProjectionResults

/** Hands the map's projected polylines back to the trip history opt-in module. */
class `TripHistoryOptInViewModel$mapProjectionHandler$1$onProjectionResults$1`(
    private val viewModel: TripHistoryOptInViewModel,
    private val results: MapViewProjectionResults,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the view model holds another service type.
        TripHistoryOptInBusinessService.publishMapViewProjectionResults(results, viewModel.protocolService as TripHistoryOptInBusinessService)
    }
}
