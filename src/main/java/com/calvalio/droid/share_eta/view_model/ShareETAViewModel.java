package com.calvalio.droid.share_eta.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.share_eta.service.ShareETABusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.b;
import kotlinx.coroutines.flow.f;
import kotlinx.coroutines.flow.l0;

import unnamed.BufferedFlowWrapper;
import unnamed.CoroutineUtils;
import unnamed.SharingPolicies;

public final class ShareETAViewModel extends BaseViewModel {
    public b projectionFlow;
    public BufferedFlowWrapper projectionRequestFlow;
    /**
     * Starts as an empty list, so projection items are never null before the first results arrive.
     */
    public final l0 etaList = CoroutineUtils.mutableFlowOf(EmptyList.INSTANCE);
    /**
     * The handler only stores this view model. It reads etaList and projectionRequestFlow later,
     * when it is called.
     */
    public final ShareETAProjectionHandler projectionHandler = new ShareETAProjectionHandler(this);

    public ShareETAViewModel(Application application) {
        super(application, new ShareETABusinessService(GlobalScope.INSTANCE));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void onStart() {
        super.onStart();
        // The guard checks only projectionRequestFlow, which is assigned in the same block as
        // projectionFlow.
        if (this.projectionRequestFlow != null) {
            return;
        }
        ShareETABusinessService shareETABusinessService = (ShareETABusinessService) this.service;
        this.projectionFlow = shareETABusinessService.getActionEventFlow();
        // Once this is assigned, ShareETAProjectionHandler.getProjectionRequests stops failing.
        this.projectionRequestFlow = f.v(shareETABusinessService.getMapViewProjectionFlow(), scope, SharingPolicies.DEFAULT, null);
        // The observers are launched only after both flows are assigned, because the coroutine
        // receives this and may read them immediately.
        CoroutineUtils.launch(scope, null, null, new ShareETAViewModel$addObservers$1(this, null), 3);
    }

    public final void reportShareLinkResult() {
        CoroutineUtils.launch(scope, null, null, new ShareETAViewModel$reportShareLinkResult$1(this, null), 3);
    }
}
