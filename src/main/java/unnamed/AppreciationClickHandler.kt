package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The appreciation button's press feedback, run each time the press state flips: a press starts
 * with a long-press haptic (the hearts themselves come from the press effect); nothing is left to
 * undo.
 */
class AppreciationClickHandler(
    private val hearts: MutableSharedFlow<Int>,
    private val feedback: HapticFeedback,
    private val isPressed: MutableValue<*>,
) : Action1<Any?> {
    override fun invoke(scope: Any?): Any? {
        if (isPressed.getValue() as Boolean) {
            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        return (scope as DisposableScope).onDispose {}
    }
}
