package com.calvalio.droid.end_of_ride_prompt

import androidx.compose.runtime.Composable
import com.calvalio.droid.end_of_ride_prompt.view_model.EndOfRidePromptViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment

/**
 * The end-of-ride prompt screen (EndOfRidePrompt). Its user actions go to showCallback; each
 * EndOfRidePromptDismiss is counted here, and dismissals after the first are reported
 * (MultiCaseFunction kind 23).
 */
class EndOfRidePromptController : ViperFragment(EndOfRidePromptViewModel::class.java) {
    /** How many times the prompt has been dismissed. */
    @JvmField
    var dismissCount = 0

    @Composable
    override fun Content(viewModel: Any?) {
    }
}
