/*
 * Forwards the changed projected path polylines, or null, to the business service inside its named
 * module-method call.
 */
package com.calvalio.droid.end_of_ride_prompt.view_model

import com.calvalio.droid.end_of_ride_prompt.service.EndOfRidePromptBusinessService

import unnamed.MapViewProjectionResults

private suspend fun EndOfRidePromptViewModel.notifyProjectedPathChanged(
    results: MapViewProjectionResults?,
) {
    // The cast throws if businessService is any other type.
    val service = businessService as EndOfRidePromptBusinessService
    service.callModuleMethod("mapViewProjectedPathPolylinesDidChange") {
        service.mapViewProjectedPathPolylinesDidChange(results)
    }
}
