/*
 * Suspend block holding a ShareETAViewModel and nullable MapViewProjectionResults; when invoked it
 * passes those results, null included, unchanged to the view model's protocol service.
 */
package com.calvalio.droid.share_eta.view_model

import com.calvalio.droid.share_eta.service.ShareETABusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.MapViewProjectionResults

/** Hands the map's projected polylines back to the share-ETA module. */
class `ShareETAViewModel$mapProjectionHandler$1$onProjectionResults$1`(
    private val viewModel: ShareETAViewModel,
    private val results: MapViewProjectionResults?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException unless protocolService is a ShareETABusinessService.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as ShareETABusinessService).sendMapViewProjectedPolylines(results)
    }
}
