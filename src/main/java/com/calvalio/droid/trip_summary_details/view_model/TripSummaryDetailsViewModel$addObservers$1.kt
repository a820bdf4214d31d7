package com.calvalio.droid.trip_summary_details.view_model

import sydeto.java.src.TripSummaryDetails
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The observer TripSummaryDetailsViewModel launches once: it collects the view model's model flow, and the map
 * placemarks of each model go to trips (empty placemarks leave trips unchanged).
 */
class `TripSummaryDetailsViewModel$addObservers$1`(
    private val viewModel: TripSummaryDetailsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getModelFlow().collect { value ->
            val model = value as TripSummaryDetails? ?: return@collect
            val placemarks = model.mapSummary.mapContent.placemarks
            if (placemarks.isNotEmpty()) {
                viewModel.trips.value = placemarks
            }
        }
    }
}
