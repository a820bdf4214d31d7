/*
 * Suspending block that reports how a purchase restore ended to the subscription screen's business
 * service.
 */
package com.calvalio.droid.royale_subscription_screen.view_model;

import com.calvalio.droid.royale.service.UpsellBusinessService;
import com.calvalio.droid.royale_subscription_screen.service.RoyaleSubscriptionScreenBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the business service how restoring the purchases ended. */
public final class RoyaleSubscriptionScreenViewModel$didRestorePurchases$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Supplies the protocolService that the restore result is sent to.
     */
    public final RoyaleSubscriptionScreenViewModel viewModel;
    /**
     * The upsell module's result enum is reused, so this screen reports the same three outcomes.
     */
    public final UpsellBusinessService.RestorePurchaseResult result;

    public RoyaleSubscriptionScreenViewModel$didRestorePurchases$1(RoyaleSubscriptionScreenViewModel viewModel,
            UpsellBusinessService.RestorePurchaseResult result, Continuation continuation) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The service method takes the continuation, so it suspends. Its return value, either the
        // suspension marker or the finished result, is passed back unchanged so the coroutine
        // resumes correctly.
        return ((RoyaleSubscriptionScreenBusinessService) viewModel.protocolService).didRestorePurchases(result, continuation);
    }
}
