/*
 * Keeps the trip summary details state: a trips flow that starts as an empty list and a projection
 * handler bound to this instance. startModelFlow runs the base setup each time it is called. On
 * its first run only, it converts the service's map-view projection flow into a StateFlow in this
 * scope and launches an observer coroutine.
 */
package com.calvalio.droid.trip_summary_details.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_summary_details.service.TripSummaryDetailsBusinessService;

import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.CoroutineUtils;
import unnamed.FlowSharing;

public final class TripSummaryDetailsViewModel extends BaseViewModel {
    /**
     * Null until startModelFlow first runs; the projection handler fails on reads before then.
     */
    public StateFlow projectionRequestFlow;

    public final MutableStateFlow trips = CoroutineUtils.stateFlowOf(EmptyList.INSTANCE);

    public final TripSummaryDetailsProjectionHandler mapProjectionHandler = new TripSummaryDetailsProjectionHandler(this);

    public TripSummaryDetailsViewModel(Application application) {
        super(application, new TripSummaryDetailsBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        if (this.projectionRequestFlow != null) {
            return;
        }
        // stateIn holds the flow at null until the service emits.
        this.projectionRequestFlow = FlowKt.stateIn(((TripSummaryDetailsBusinessService) this.protocolService).getMapViewProjectionFlow(), this.scope, FlowSharing.defaultStart, null);
        CoroutineUtils.launch(this.scope, null, null, new TripSummaryDetailsViewModel$addObservers$1(this, null), 3);
    }
}
