/*
 * Holds the view model and one set of the map's projection results. When invoked, it forwards
 * those results to the follow-ETA business service.
 */
package com.calvalio.droid.follow_eta.view_model

import com.calvalio.droid.follow_eta.service.FollowETABusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.MapViewProjectionResults

/** Sends the map's projection of the requested paths back to the follow-ETA protocol. */
class `FollowETAViewModel$mapProjectionHandler$1$onProjectionResults$1`(
    private val viewModel: FollowETAViewModel,
    private val results: MapViewProjectionResults,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.protocolService as FollowETABusinessService
        // The block ignores its protocol argument. sendProjectionResultsJson takes the results and
        // the service, and is called only from within this withProtocol block.
        service.withProtocol("mapViewProjectedPathPolylinesDidChange") {
            FollowETABusinessService.sendProjectionResultsJson(results, service)
        }
    }
}
