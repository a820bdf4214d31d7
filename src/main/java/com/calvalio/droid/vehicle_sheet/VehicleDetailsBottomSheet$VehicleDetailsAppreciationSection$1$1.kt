package com.calvalio.droid.vehicle_sheet

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sydeto.java.src.Appreciation
import unnamed.BinaryInvoker
import unnamed.MutableValue
import unnamed.asColor

/**
 * The appreciation button's press effect, run again each time the press state flips: the hearts
 * take the riders' avatar colours for the theme (kept in colors), and while the button stays
 * pressed one heart is sent to hearts every 150 ms, each with a haptic tick.
 */
class `VehicleDetailsBottomSheet$VehicleDetailsAppreciationSection$1$1`(
    private val colors: List<*>,
    private val appreciation: Appreciation,
    private val hearts: MutableSharedFlow<Int>,
    private val feedback: HapticFeedback,
    private val isPressed: MutableValue<*>,
    private val isDarkMode: Boolean,
    private val completion: Continuation<*>?,
) : BinaryInvoker {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val heartColors = colors as MutableList<Any?>
        if (heartColors.isEmpty()) {
            appreciation.riders.forEach { heartColors.add(it.backgroundColor.asColor(isDarkMode)) }
        }
        (scope as CoroutineScope).launch {
            while (isPressed.getValue() as Boolean) {
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                hearts.emit(1)
                delay(150)
            }
        }
        return Unit
    }
}
