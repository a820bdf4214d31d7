/*
 * Adapts the end-of-ride view model to the SummaryData interface. Projection requests and results
 * are read straight from the view model's flows, and incoming map projection results are handed to
 * a coroutine on the view model's scope.
 */
package com.calvalio.droid.end_of_ride_prompt.view_model;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineUtils;
import unnamed.MapViewProjectionResults;
import unnamed.SummaryData;

public final class EndOfRidePromptProjectionHandler implements SummaryData {
    public final EndOfRidePromptViewModel viewModel;

    public EndOfRidePromptProjectionHandler(EndOfRidePromptViewModel endOfRidePromptViewModel) {
        this.viewModel = endOfRidePromptViewModel;
    }

    @Override
    public final MutableStateFlow getProjectionResults() {
        return this.viewModel.projectionResults;
    }

    @Override
    public final void onProjectionResults(final MapViewProjectionResults mapViewProjectionResults) {
        // Returns at once, and the results are handled later in the launched coroutine, not on the
        // caller's stack.
        CoroutineUtils.launch(this.viewModel.scope, null, null, new EndOfRidePromptViewModel$mapProjectionHandler$1$onProjectionResults$1(viewModel, mapViewProjectionResults, null), 3);
    }

    @Override
    public final Flow getProjectionRequests() {
        // This is null until the view model's startModelFlow has run.
        return this.viewModel.projectionRequestFlow;
    }
}
