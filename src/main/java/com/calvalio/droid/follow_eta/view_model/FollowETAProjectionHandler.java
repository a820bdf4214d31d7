/*
 * Adapts the follow-ETA view model to SummaryData. It exposes the model's projection result and
 * request flows and passes map projection results to a coroutine on the view model's scope.
 */
package com.calvalio.droid.follow_eta.view_model;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineUtils;
import unnamed.MapViewProjectionResults;
import unnamed.SummaryData;

public final class FollowETAProjectionHandler implements SummaryData {
    public final FollowETAViewModel viewModel;

    public FollowETAProjectionHandler(FollowETAViewModel followETAViewModel) {
        this.viewModel = followETAViewModel;
    }

    @Override
    public final MutableStateFlow getProjectionResults() {
        return this.viewModel.projectionResults;
    }

    @Override
    public final void onProjectionResults(final MapViewProjectionResults mapViewProjectionResults) {
        // Does not block: the caller returns before the launched coroutine handles the results.
        CoroutineUtils.launch(this.viewModel.scope, null, null, new FollowETAViewModel$mapProjectionHandler$1$onProjectionResults$1(viewModel, mapViewProjectionResults, null), 3);
    }

    @Override
    public final Flow getProjectionRequests() {
        // Returns null until FollowETAViewModel.startModelFlow has run.
        return this.viewModel.projectionRequestFlow;
    }
}
