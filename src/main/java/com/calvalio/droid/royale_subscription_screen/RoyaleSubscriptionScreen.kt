package com.calvalio.droid.royale_subscription_screen

import androidx.compose.runtime.Composable
import com.calvalio.droid.royale_subscription_screen.view_model.RoyaleSubscriptionScreenViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment

/**
 * The Royale subscription screen (RoyaleSubscription). Its action events are collected by
 * ActionEventHandler (a ShowRestorePurchases event restores the purchases), and the restore's
 * result goes to its view model's onRestorePurchases.
 */
class RoyaleSubscriptionScreen : ViperFragment(RoyaleSubscriptionScreenViewModel::class.java) {
    @Composable
    override fun Content(viewModel: Any?) {
    }
}
