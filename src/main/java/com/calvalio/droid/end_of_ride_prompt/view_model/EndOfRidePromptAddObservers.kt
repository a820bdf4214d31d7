package com.calvalio.droid.end_of_ride_prompt.view_model

/**
 * Collects the projection flow; this never returns normally.
 */
private suspend fun EndOfRidePromptViewModel.collectProjection() {
    // Each projection is applied before the next one is collected.
    projectionFlow().collect { projection ->
        applyProjection(projection)
    }
}
