/*
 * Resets rotation through a callback, then turns a separate animatable to 180 degrees over 250 ms.
 */
package com.calvalio.droid.trip_planner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import unnamed.Action1
import unnamed.EasingCurve

private suspend fun animateRefreshButton(
    rotation: Action1<Float>,
    rotationClosingAnim: Animatable<Float, AnimationVector1D>
) {
    rotation.invoke(0f)
    // Already at 180, this finishes at once.
    rotationClosingAnim.animateTo(180f, tween(250, easing = EasingCurve.rotationEasing))
}
