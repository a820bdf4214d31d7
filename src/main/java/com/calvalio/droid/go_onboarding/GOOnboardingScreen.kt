package com.calvalio.droid.go_onboarding

import androidx.compose.runtime.Composer
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.GOOnboarding
import unnamed.GOOnboardingViewModel

/** The GO onboarding sheet: the onboarding step the engine publishes; its actions go to the sheet's ready callback. */
class GOOnboardingScreen : ViperBottomSheetFragment(GOOnboardingViewModel::class.java) {

    override fun renderContent(viewData: Any?, composer: Composer) {
        val onboarding = viewData as GOOnboarding? ?: return
        Content(onboarding, composer, 0)
    }

    fun Content(onboarding: GOOnboarding, composer: Composer, changed: Int) {
        GOOnboardingScreenKt.GOOnboardingCompose(onboarding, readyCallback, composer, changed)
    }
}
