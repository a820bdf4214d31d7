/*
 * Springs a horizontal scroll offset toward a target position and writes each animation frame into
 * shared state.
 */
package com.calvalio.droid.trip_planner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

private suspend fun scrollToPosition(
    targetPosition: Float,
    scrollAnimatable: Animatable<Float, AnimationVector1D>,
    maxScrollableWidth: MutableIntState,
    scrollToConsume: MutableFloatState
) {
    // Negation applies after clamping: target 500 with max 300 gives -300, and -20 gives -0.
    val clampedPosition = -targetPosition.coerceIn(0f, maxScrollableWidth.intValue.toFloat())

    // The animation starts from the offset already applied, not the animatable's last value.
    scrollAnimatable.snapTo(scrollToConsume.floatValue)
    scrollAnimatable.animateTo(clampedPosition, spring()) {
        scrollToConsume.floatValue = value
    }
}
