/*
 * Coroutine block that passes a single purchase-restore result to the upsell module.
 */
package com.calvalio.droid.royale.view_model

import com.calvalio.droid.royale.service.UpsellBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the outcome of a purchase restore to the upsell module. */
class `UpsellViewModel$didRestorePurchases$1`(
    private val viewModel: UpsellViewModel,
    private val state: UpsellBusinessService.RestorePurchaseResult,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The service converts the enum to its ordinal for native code, so Succeed, Failed and
     * NoSubscription arrive as 0, 1 and 2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as UpsellBusinessService).didRestorePurchases(state)
    }
}
