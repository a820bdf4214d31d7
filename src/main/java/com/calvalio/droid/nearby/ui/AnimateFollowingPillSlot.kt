/*
 * Animates one slot: an exiting slot hides, waits 200 ms, then reports completion, while an
 * unrevealed slot shows after 150 ms with a haptic.
 */
package com.calvalio.droid.nearby.ui

import kotlinx.coroutines.delay
import unnamed.Haptics
import unnamed.MutableValue
import unnamed.PlatformHaptics

private suspend fun animateFollowingPillSlot(
    isExiting: Boolean,
    onExitComplete: () -> Unit,
    haptic: Haptics,
    revealed: MutableValue<Boolean>,
) {
    if (isExiting) {
        revealed.value = false
        delay(200)
        onExitComplete()
    } else if (!revealed.value) {
        delay(150)
        revealed.value = true
        (haptic as PlatformHaptics).perform(0)
    }
}
