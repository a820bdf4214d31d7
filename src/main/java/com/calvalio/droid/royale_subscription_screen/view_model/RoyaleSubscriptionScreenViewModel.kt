/*
 * Passes a restore-purchase result from the screen to the business service. It launches on
 * viewModelScope, so the caller need not suspend and the call is cancelled when the view model is
 * cleared.
 */
package com.calvalio.droid.royale_subscription_screen.view_model

import androidx.lifecycle.viewModelScope
import com.calvalio.droid.royale.service.UpsellBusinessService
import com.calvalio.droid.royale_subscription_screen.service.RoyaleSubscriptionScreenBusinessService
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.launch

internal class RoyaleSubscriptionScreenViewModel(private val businessService: RoyaleSubscriptionScreenBusinessService) :
    BaseViewModel() {

    fun didRestorePurchases(restorePurchaseResult: UpsellBusinessService.RestorePurchaseResult) {
        viewModelScope.launch {
            businessService.didRestorePurchases(restorePurchaseResult = restorePurchaseResult)
        }
    }
}
