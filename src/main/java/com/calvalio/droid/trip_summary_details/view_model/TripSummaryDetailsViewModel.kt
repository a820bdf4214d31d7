/*
 * Bridges the trip summary view to its business service. Map projection results from the view go
 * to native code, and events from eventFlow are run with a new TripSummaryAction.
 */
package com.calvalio.droid.trip_summary_details.view_model

import androidx.lifecycle.viewModelScope
import com.calvalio.droid.trip_summary_details.service.TripSummaryDetailsBusinessService
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.MapViewProjectionResults

class TripSummaryDetailsViewModel(
    private val businessService: TripSummaryDetailsBusinessService,
) : ObservableViewModel() {
    val eventFlow: SharedFlow<(TripSummaryAction) -> Unit> = eventSource()

    val mapProjectionHandler = object : MapProjectionHandler {
        override fun onProjectionResults(results: MapViewProjectionResults) {
            // The service call is a suspend function, so it runs in viewModelScope and is
            // cancelled when the view model is cleared.
            viewModelScope.launch {
                businessService.mapViewProjectedPathPolylinesDidChange(results)
            }
        }
    }

    fun addObservers() {
        // Each call starts another collector, so calling this twice runs every event lambda twice.
        viewModelScope.launch {
            // Collecting a shared flow never completes
            eventFlow.collect { onEvent -> onEvent(TripSummaryAction()) }
        }
    }
}
