/*
 * Backs the subscription screen with a subscription screen service built on the global scope.
 * After the first start it exposes the service's observed model flow. Restore purchases results,
 * typed by the upsell service's result class, go to a coroutine in the scope Logger2.scopeOf gives
 * for this view model.
 */
package com.calvalio.droid.royale_subscription_screen.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.royale.service.UpsellBusinessService;
import com.calvalio.droid.royale_subscription_screen.service.RoyaleSubscriptionScreenBusinessService;

import kotlinx.coroutines.flow.Flow;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class RoyaleSubscriptionScreenViewModel
        extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public Flow subscriptionState;

    public RoyaleSubscriptionScreenViewModel(Application application) {
        super(
                application,
                new RoyaleSubscriptionScreenBusinessService(GlobalScope.INSTANCE));
    }

    @Override
    public void startModelFlow() {
        super.startModelFlow();
        // A non-null flow means a start already ran, so repeated starts keep the same flow.
        if (this.subscriptionState != null) {
            return;
        }
        this.subscriptionState = ((RoyaleSubscriptionScreenBusinessService) this.protocolService).observeModel();
    }

    public final void onRestorePurchases(UpsellBusinessService.RestorePurchaseResult state) {
        CoroutineUtils.launch(
                Logger2.scopeOf(this),
                null,
                null,
                new RoyaleSubscriptionScreenViewModel$didRestorePurchases$1(
                        this, state, null),
                3);
    }
}
