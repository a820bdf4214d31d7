/*
 * Connects a TripHistoryOptInViewModel to a map projection consumer through SummaryData. It hands
 * out the view model's trips state and projection request flow, and sends each projection result
 * to a coroutine in the view model's scope.
 */
package com.calvalio.droid.trip_history_opt_in.view_model;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.CoroutineUtils;
import unnamed.ObjectUtils;
import unnamed.MapViewProjectionResults;
import unnamed.SummaryData;

public final class TripHistoryOptInMapProjectionHandler implements SummaryData {
    public final TripHistoryOptInViewModel viewModel;

    public TripHistoryOptInMapProjectionHandler(TripHistoryOptInViewModel tripHistoryOptInViewModel) {
        this.viewModel = tripHistoryOptInViewModel;
    }

    @Override
    public final MutableStateFlow getProjectionResults() {
        // Returns the view model's own trips flow, so values written through it are the ones the
        // view model holds.
        return this.viewModel.trips;
    }

    @Override
    public final void onProjectionResults(MapViewProjectionResults mapViewProjectionResults) {
        TripHistoryOptInViewModel tripHistoryOptInViewModel = this.viewModel;
        // Each result starts its own coroutine in the view model's scope, and this method returns
        // without waiting for it.
        CoroutineUtils.launch(
                tripHistoryOptInViewModel.scope,
                null,
                null,
                new TripHistoryOptInViewModel$mapProjectionHandler$1$onProjectionResults$1(tripHistoryOptInViewModel, mapViewProjectionResults, null),
                3);
    }

    @Override
    public final Flow getProjectionRequests() {
        StateFlow bufferedFlowWrapper = this.viewModel.projectionRequestFlow;
        // Only the view model's startModelFlow sets this flow, so calls made before it take the
        // failing path.
        if (bufferedFlowWrapper != null) {
            return bufferedFlowWrapper;
        }
        ObjectUtils.throwUninitialized("_projectionRequestFlow");
        throw null;
    }
}
