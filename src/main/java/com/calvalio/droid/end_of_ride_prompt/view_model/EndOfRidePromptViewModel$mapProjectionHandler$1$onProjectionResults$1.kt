/*
 * Forwards one set of projection results, possibly null, to the view model's service, which
 * serializes them to JSON (null becomes the JSON null) and sends them to the module.
 */
package com.calvalio.droid.end_of_ride_prompt.view_model

import com.calvalio.droid.end_of_ride_prompt.service.EndOfRidePromptBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.MapViewProjectionResults

/** Hands the map's projected polylines back to the end-of-ride module. */
class `EndOfRidePromptViewModel$mapProjectionHandler$1$onProjectionResults$1`(
    private val viewModel: EndOfRidePromptViewModel,
    private val results: MapViewProjectionResults?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException if the service is another type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as EndOfRidePromptBusinessService).mapViewProjectedPathPolylinesDidChange(results)
    }
}
