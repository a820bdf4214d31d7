@file:JvmName("SurveyBackButton")

package com.calvalio.droid.survey

import androidx.compose.animation.core.Animatable

/** The onboarding survey's back button comes in: its progress runs from 1 (out of place, hidden) to 0 (in place). */
suspend fun showBackButton(progress: Animatable<Any, Any>) {
    progress.animateTo(0f)
}
