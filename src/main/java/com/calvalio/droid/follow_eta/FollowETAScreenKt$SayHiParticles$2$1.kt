package com.calvalio.droid.follow_eta

import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ComposeFunction2
import unnamed.MutableValue

/**
 * The say-hi button's press effect, started again at each press change: while the button is held,
 * particles are emitted with a haptic tick (sayHiParticles).
 */
class `FollowETAScreenKt$SayHiParticles$2$1`(
    private val particleEvents: MutableSharedFlow<Int>,
    private val feedback: HapticFeedback,
    private val pressed: MutableValue<Boolean>,
    completion: Any?,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch { sayHiParticles(particleEvents, feedback, pressed) }
        return Unit
    }
}
