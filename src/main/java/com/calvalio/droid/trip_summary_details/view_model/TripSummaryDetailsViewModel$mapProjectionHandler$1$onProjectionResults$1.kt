/*
 * A suspend block built with one batch of map projection results; each time it runs it passes that
 * batch to the view model's protocol service, using nothing from the coroutine scope.
 */
package com.calvalio.droid.trip_summary_details.view_model

import com.calvalio.droid.trip_summary_details.service.TripSummaryDetailsBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.MapViewProjectionResults

/** Hands the map's projected polylines back to the trip summary details module. */
class `TripSummaryDetailsViewModel$mapProjectionHandler$1$onProjectionResults$1`(
    private val viewModel: TripSummaryDetailsViewModel,
    private val results: MapViewProjectionResults,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if protocolService is any type other than TripSummaryDetailsBusinessService.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as TripSummaryDetailsBusinessService).mapViewProjectedPathPolylinesDidChange(results)
    }
}
