/*
 * Waits 1.5 seconds, then sets the shared layout state to the model's layout, so any composable
 * reading it recomposes.
 */
package com.calvalio.droid.onboarding

import androidx.compose.runtime.MutableState
import sydeto.java.src.Onboarding
import sydeto.java.src.OnboardingLayout
import kotlinx.coroutines.delay

internal suspend fun animateOnboardingStep(
    model: Onboarding,
    animationStep: MutableState<OnboardingLayout>,
) {
    delay(1500L)
    animationStep.value = model.layout
}
