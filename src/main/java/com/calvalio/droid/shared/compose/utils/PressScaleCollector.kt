/*
 * Shrinks a scale value to 0.95 while any press is held and springs it back to 1 once none remain.
 * The shared interactions list holds the open presses. Each emit updates that list and then starts
 * a new animation toward the current target.
 */
package com.calvalio.droid.shared.compose.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.dampingRatioOf

class PressScaleCollector(
    val interactions: ArrayList<Interaction>,
    val scaleAnimatable: Animatable<Float, AnimationVector1D>
) : FlowCollector<Interaction> {

    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
        // The target depends on every open press, not only the latest one, so overlapping presses
        // keep the scale down.
        val isPressed = interactions.isNotEmpty()
        if (isPressed) {
            // Only the shrink waits 150 ms (50 × 3) before animating. Returning to 1 starts at
            // once.
            delay(50 * 3L)
        }
        scaleAnimatable.animateTo(
            targetValue = if (isPressed) 0.95f else 1f,
            animationSpec = spring(
                dampingRatio = dampingRatioOf(400f, 32f),
                stiffness = 400f
            ),
        )
    }
}
