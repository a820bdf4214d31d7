package com.calvalio.droid.follow_eta

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay

internal suspend fun sayHiParticles(particleCount: kotlinx.coroutines.flow.MutableSharedFlow<Int>, haptic: HapticFeedback, isPressed: androidx.compose.runtime.State<Boolean>) {
    // Keeps emitting a particle with a haptic tick every 50 ms while the button is held
    while (isPressed.value) {
        // The delay comes first, so a press released within 50 ms emits no particle.
        delay(50)
        particleCount.tryEmit(1)
        haptic.performHapticFeedback(HapticFeedbackType(9))
    }
}
