/*
 * Adapts ShareETAViewModel to the SummaryData interface. The projection results state is the view
 * model's etaList, and incoming projection results are handed to a coroutine in the view model's
 * scope. Projection requests come from the view model's projectionRequestFlow. The handler holds
 * no state but the view model reference, so each call reads the view model's fields as they are at
 * that moment.
 */
package com.calvalio.droid.share_eta.view_model;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BufferedFlowWrapper;
import unnamed.Checks;
import unnamed.CoroutineUtils;
import unnamed.MapViewProjectionResults;
import unnamed.SummaryData;
import unnamed.ValueProvider3;

public final class ShareETAProjectionHandler implements SummaryData {
    public final ShareETAViewModel viewModel;

    public ShareETAProjectionHandler(ShareETAViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final MutableStateFlow getProjectionResults() {
        return this.viewModel.etaList;
    }

    @Override
    public final void onProjectionResults(MapViewProjectionResults su) {
        ShareETAViewModel shareETAViewModel = this.viewModel;
        // Returns at once; the results are handled later in the launched coroutine.
        CoroutineUtils.launch(shareETAViewModel.scope, null, null, new ShareETAViewModel$mapProjectionHandler$1$onProjectionResults$1(shareETAViewModel, su, null), 3);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getProjectionRequests() {
        kotlinx.coroutines.flow.StateFlow bufferedFlowWrapper = this.viewModel.projectionRequestFlow;
        // The field is assigned only in ShareETAViewModel.startModelFlow, so a call before the first
        // start falls through to the error below.
        if (bufferedFlowWrapper != null) {
            return bufferedFlowWrapper;
        }
        Checks.throwUninitialized("_projectionRequestFlow");
        throw null;
    }
}
