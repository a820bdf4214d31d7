/*
 * Backs the upsell screen. After the first start it exposes the upsell service's purchase state
 * flow, and it hands each restore purchases result to a coroutine launched in the scope
 * Logger2.scopeOf gives for this view model.
 */
package com.calvalio.droid.royale.view_model;

import kotlinx.coroutines.GlobalScope;

import android.app.Application;

import com.calvalio.droid.royale.service.UpsellBusinessService;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class UpsellViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public kotlinx.coroutines.flow.Flow purchaseState;

    public UpsellViewModel(Application application) {
        super(application, new UpsellBusinessService(GlobalScope.INSTANCE));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void startModelFlow() {
        super.startModelFlow();
        // Later starts keep the flow taken on the first start rather than asking the service
        // again.
        if (this.purchaseState != null) {
            return;
        }
        this.purchaseState = ((UpsellBusinessService) this.protocolService).purchaseStateFlow();
    }

    public final void onRestorePurchases(UpsellBusinessService.RestorePurchaseResult state) {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new UpsellViewModel$didRestorePurchases$1(this, state, null), 3);
    }
}
