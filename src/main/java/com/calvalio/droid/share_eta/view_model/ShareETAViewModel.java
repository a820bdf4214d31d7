/*
 * Backs the share ETA screen. On first start it takes the share service's action event flow,
 * shares its map projection flow as a state flow in the view model's scope, and launches the
 * observers. A projection handler serves the map from these fields. An action event handed back
 * becomes a system share of the service's link, followed by a share report coroutine.
 */
package com.calvalio.droid.share_eta.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;
import android.content.Intent;

import com.calvalio.droid.share_eta.service.ShareETABusinessService;
import com.calvalio.droid.shared.model.cpp.ActionEvent;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BufferedFlowWrapper;
import unnamed.CoroutineUtils;
import unnamed.FlowSharing;

public final class ShareETAViewModel extends BaseViewModel {
    public Flow<ActionEvent> actionEventFlow;
    public StateFlow projectionRequestFlow;
    /**
     * Starts as an empty list; the projection handler returns this same state as its results.
     */
    public final MutableStateFlow etaList = CoroutineUtils.mutableFlowOf(EmptyList.INSTANCE);
    /**
     * Built during construction; the handler only keeps the reference and reads fields when it is
     * called.
     */
    public final ShareETAProjectionHandler projectionHandler = new ShareETAProjectionHandler(this);

    public ShareETAViewModel(Application application) {
        super(application, new ShareETABusinessService(GlobalScope.INSTANCE));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void startModelFlow() {
        super.startModelFlow();
        // The guard checks only projectionRequestFlow, which is assigned in the same block as
        // actionEventFlow.
        if (this.projectionRequestFlow != null) {
            return;
        }
        ShareETABusinessService shareETABusinessService = (ShareETABusinessService) this.protocolService;
        this.actionEventFlow = shareETABusinessService.getActionEventFlow();
        this.projectionRequestFlow = FlowKt.stateIn(shareETABusinessService.getMapViewProjectionFlow(), scope, FlowSharing.defaultStart, null);
        // Launched after both flows are assigned, so both are set by the time this coroutine
        // starts.
        CoroutineUtils.launch(scope, null, null, new ShareETAViewModel$addObservers$1(this, null), 3);
    }

    /**
     * An action event the sheet hands back: the share link the engine gives for it goes to the
     * system share sheet and the share is reported. An event with no share link does nothing.
     */
    public final void forwardActionEvent(ActionEvent event) {
        String url = ((ShareETABusinessService) this.protocolService).getShareUrlFromActionEvent(event.getContextRef());
        if (url == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to open the chooser from it.
        getApplication().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The report is sent as soon as the chooser has been started, not after the user picks a
        // target.
        reportShareLinkResult();
    }

    public final void reportShareLinkResult() {
        CoroutineUtils.launch(scope, null, null, new ShareETAViewModel$reportShareLinkResult$1(this, null), 3);
    }
}
