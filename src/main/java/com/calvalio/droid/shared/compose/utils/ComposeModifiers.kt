@file:JvmName("ComposeModifiers")

package com.calvalio.droid.shared.compose.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The Kotlin form of ComposeExtensionsKt.applyIf: when condition holds, the modifier that block builds
 * from the empty modifier is appended; otherwise this modifier is returned as it is.
 */
fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this

/** Clickable with [onClick] only when [condition] holds; otherwise this modifier as it is. */
fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier =
    applyIf(condition) { clickable(onClick = onClick) }

/**
 * Presses reported by interactionSource scale the element down to 95% (after 150 ms) and the
 * release brings it back, as PressScaleCollector animates it.
 */
fun Modifier.withInteractionFeedback(interactionSource: InteractionSource): Modifier = composed {
    val scale = remember { Animatable(1f) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(PressScaleCollector(ArrayList(), scale))
    }
    graphicsLayer {
        scaleX = scale.value
        scaleY = scale.value
    }
}
