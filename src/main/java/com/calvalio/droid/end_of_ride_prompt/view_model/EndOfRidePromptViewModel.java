/*
 * Sets up the end-of-ride view model. The constructor builds a business service on GlobalScope, an
 * empty projection-results flow and a handler that reads this model's flows. After the base setup,
 * startModelFlow turns the service's projection requests into a StateFlow on the model scope and
 * launches one observer coroutine. Until that happens, the handler's request getter returns null.
 */
package com.calvalio.droid.end_of_ride_prompt.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.end_of_ride_prompt.service.EndOfRidePromptBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BufferedFlowWrapper;
import unnamed.CoroutineUtils;
import unnamed.FlowSharing;

public final class EndOfRidePromptViewModel extends BaseViewModel {
    public final MutableStateFlow projectionResults;
    public final EndOfRidePromptProjectionHandler projectionHandler;
    public StateFlow projectionRequestFlow;

    public EndOfRidePromptViewModel(Application application) {
        super(application, new EndOfRidePromptBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
        this.projectionResults = CoroutineUtils.stateFlow(EmptyList.INSTANCE);
        // The handler is built last and given this. It reads projectionResults and
        // projectionRequestFlow only when its getters are called, so it still sees the request
        // flow assigned later.
        this.projectionHandler = new EndOfRidePromptProjectionHandler(this);
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        // startModelFlow can run more than once. A non-null request flow means the shared flow and the
        // observer coroutine already exist, so neither is created twice.
        if (projectionRequestFlow != null) {
            return;
        }
        projectionRequestFlow = FlowKt.stateIn(((EndOfRidePromptBusinessService) protocolService).getProjectionRequestFlow(), scope, FlowSharing.defaultStart, null);
        CoroutineUtils.launch(scope, null, null, new EndOfRidePromptViewModel$addObservers$1(this, null), 3);
    }
}
