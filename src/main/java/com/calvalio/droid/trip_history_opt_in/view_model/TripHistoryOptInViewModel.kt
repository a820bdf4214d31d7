/*
 * Keeps the latest map-view projection request from a shared flow and forwards computed projection
 * results through the business service. The request is readable from outside but only this class
 * can set it.
 */
package com.calvalio.droid.trip_history_opt_in.view_model

import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.trip_history_opt_in.service.TripHistoryOptInBusinessService
import kotlinx.coroutines.flow.SharedFlow
import unnamed.MapViewProjectionResults

class TripHistoryOptInViewModel(
    private val businessService: TripHistoryOptInBusinessService,
    val mapViewProjectionFlow: SharedFlow<MapViewProjectionRequest>
) {

    var mapViewProjectionRequest: MapViewProjectionRequest? = null
        private set

    private suspend fun addObservers() {
        // Collecting a SharedFlow never completes normally, so this suspends until its coroutine
        // is cancelled.
        mapViewProjectionFlow.collect { mapViewProjectionRequest ->
            this.mapViewProjectionRequest = mapViewProjectionRequest
        }
    }

    private suspend fun publishResults(results: MapViewProjectionResults) {
        // The publish call ignores the lambda's handle and sends on businessService.protocol.
        businessService.withProtocol("mapViewProjectedPathPolylinesDidChange") {
            TripHistoryOptInBusinessService.publishMapViewProjectionResults(results, businessService)
        }
    }
}
