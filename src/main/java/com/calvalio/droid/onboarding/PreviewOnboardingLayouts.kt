/*
 * Steps the layout state through LocationSearch, Survey and Royale, one every five seconds,
 * finishing after fifteen seconds.
 */
package com.calvalio.droid.onboarding

import androidx.compose.runtime.MutableState
import sydeto.java.src.OnboardingLayout
import kotlinx.coroutines.delay

internal suspend fun previewOnboardingLayouts(layout: MutableState<OnboardingLayout>) {
    delay(5000L)
    layout.value = OnboardingLayout.LocationSearch
    delay(5000L)
    layout.value = OnboardingLayout.Survey
    delay(5000L)
    layout.value = OnboardingLayout.Royale
}
