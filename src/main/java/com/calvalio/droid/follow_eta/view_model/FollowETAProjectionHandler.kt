/*
 * Forwards projection results to FollowETAViewModel, which passes them to native code as JSON.
 */
package com.calvalio.droid.follow_eta.view_model

import unnamed.MapViewProjectionResults

class FollowETAProjectionHandler(
    private val viewModel: FollowETAViewModel,
) {
    fun onProjectionResults(results: MapViewProjectionResults) {
        this.viewModel.onProjectionResults(results)
    }
}
