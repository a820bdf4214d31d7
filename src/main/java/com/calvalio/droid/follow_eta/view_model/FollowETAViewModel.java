/*
 * View model for following an ETA on the map. The constructor builds the business service on
 * GlobalScope, an empty projection-results flow and a handler bound to this model. startModelFlow
 * shares the service's map projection flow as an eager StateFlow and starts one observer
 * coroutine. reportMapMoved and setDisplayAreaWidth each launch a coroutine on the model scope and
 * return at once.
 */
package com.calvalio.droid.follow_eta.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.follow_eta.service.FollowETABusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineUtils;

public final class FollowETAViewModel extends BaseViewModel {
    public final MutableStateFlow projectionResults;
    public final FollowETAProjectionHandler projectionHandler;
    public kotlinx.coroutines.flow.StateFlow projectionRequestFlow;

    public FollowETAViewModel(Application application) {
        super(application, new FollowETABusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
        this.projectionResults = CoroutineUtils.stateFlow(EmptyList.INSTANCE);
        // The handler is created after projectionResults is set. It reads the model's fields
        // through its getters on each call instead of keeping its own references.
        this.projectionHandler = new FollowETAProjectionHandler(this);
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        // Guards against repeated startModelFlow calls: the request flow and the observer coroutine are
        // created once per view model.
        if (projectionRequestFlow != null) {
            return;
        }
        projectionRequestFlow = FlowKt.stateIn(((FollowETABusinessService) protocolService).getMapViewProjectionFlow(), scope, SharingStarted.Companion.getEagerly(), null);
        CoroutineUtils.launch(scope, null, null, new FollowETAViewModel$addObservers$1(this, null), 3);
    }

    public final void reportMapMoved() {
        CoroutineUtils.launch(scope, null, null, new FollowETAViewModel$reportMapMoved$1(this, null), 3);
    }

    public final void setDisplayAreaWidth(double width) {
        // The width reaches the coroutine unchanged. Calls made in quick succession each start
        // their own coroutine.
        CoroutineUtils.launch(scope, null, null, new FollowETAViewModel$setDisplayAreaWidth$1(this, width, null), 3);
    }
}
