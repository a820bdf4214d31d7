package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the presses of an interaction source: a press is kept until its release or cancel, and
 * isPressed holds whether any press is still down.
 */
class HeartPressCollector(
    private val presses: MutableList<Any?>,
    private val isPressed: MutableValue<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press -> presses.add(value)
            is PressInteraction.Release -> presses.remove(value.press)
            is PressInteraction.Cancel -> presses.remove(value.press)
        }
        isPressed.setValue(presses.isNotEmpty())
    }
}
