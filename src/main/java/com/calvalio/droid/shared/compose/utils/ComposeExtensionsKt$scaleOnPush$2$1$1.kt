package com.calvalio.droid.shared.compose.utils

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import unnamed.BinaryInvoker

/**
 * scaleOnPush's launched effect: while any press of the button's interactions is held, the scale
 * goes to 95% after 150 ms; the last release or cancel brings it back to 1 at once, as
 * PressScaleCollector does for withInteractionFeedback.
 */
class `ComposeExtensionsKt$scaleOnPush$2$1$1`(
    private val pressed: MutableInteractionSource,
    private val scaleAnimatable: androidx.compose.animation.core.a,
    private val completion: Continuation<*>?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val presses = ArrayList<Interaction>()
        (scope as CoroutineScope).launch {
            pressed.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                }
                val isPressed = presses.isNotEmpty()
                if (isPressed) {
                    delay(150L)
                }
                scaleAnimatable.c.b.setValue(if (isPressed) 0.95f else 1f)
            }
        }
        return Unit
    }
}
