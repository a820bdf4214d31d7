package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The say-hi button's disposable effect, set up again at each press change: when a press ends (the
 * effect set up while pressed is disposed), one last particle goes out with a haptic tick, as
 * sayHiParticles emits each of its particles.
 */
class ParticleEffectDisposer(
    private val pressed: MutableValue<Boolean>,
    private val particleEvents: MutableSharedFlow<Int>,
    private val feedback: HapticFeedback,
) : Action1<Any?> {
    override fun invoke(scope: Any?): Any {
        val wasPressed = pressed.value == true
        return (scope as DisposableScope).onDispose {
            if (wasPressed) {
                particleEvents.tryEmit(1)
                feedback.performHapticFeedback(HapticFeedbackType(9))
            }
        }
    }
}
