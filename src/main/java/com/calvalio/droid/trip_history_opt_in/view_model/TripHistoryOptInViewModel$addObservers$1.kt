package com.calvalio.droid.trip_history_opt_in.view_model

import sydeto.java.src.TripHistoryOptInBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The observer TripHistoryOptInViewModel launches once: it collects the view model's model flow, and the map
 * placemarks of each model go to trips (empty placemarks leave trips unchanged).
 */
class `TripHistoryOptInViewModel$addObservers$1`(
    private val viewModel: TripHistoryOptInViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getModelFlow().collect { value ->
            val model = value as TripHistoryOptInBottomSheet? ?: return@collect
            val placemarks = model.mapContent.placemarks
            if (placemarks.isNotEmpty()) {
                viewModel.trips.value = placemarks
            }
        }
    }
}
