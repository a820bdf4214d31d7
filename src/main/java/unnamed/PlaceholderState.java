package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The summary a projection map falls back on when its screen provides none: no placemarks, and no
 * projection requests, so no projection results are ever given back to it.
 */
public final class PlaceholderState implements SummaryData {
    private final StateFlow projectionResults = StateFlowKt.MutableStateFlow(Collections.emptyList());

    @Override
    public StateFlow getProjectionResults() {
        return projectionResults;
    }

    @Override
    public Flow getProjectionRequests() {
        return FlowKt.emptyFlow();
    }

    @Override
    public void onProjectionResults(MapViewProjectionResults results) {
        // Never called: with no projection requests, no results come back.
    }
}
