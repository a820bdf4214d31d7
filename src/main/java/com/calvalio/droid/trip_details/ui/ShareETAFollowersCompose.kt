package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Dp
import sydeto.java.src.ShareETAFollowerAvatar
import kotlinx.coroutines.delay

/**
 * Moves the avatar's resting X position to [targetX] unless it is exiting the stack.
 *
 * @param restingX state holding the rendered resting X position.
 * @param isExiting whether this avatar is being removed from the stack.
 * @param targetX target resting X position.
 */
private suspend fun animateRestingX(
    restingX: MutableState<Dp>,
    isExiting: Boolean,
    targetX: Dp,
) {
    // Exiting avatars keep their last X while hidden.
    if (!isExiting) {
        restingX.value = targetX
    }
}

// On exit, hides the avatar and reports completion after 200 ms; on enter, reveals it after 150 ms with a haptic.
private suspend fun runExitReveal(
    isExiting: Boolean,
    onExitComplete: () -> Unit,
    haptic: HapticFeedback,
    revealed: MutableState<Boolean>,
) {
    if (isExiting) {
        revealed.value = false
        delay(200L)
        onExitComplete()
    } else if (!revealed.value) {
        // Only an unrevealed avatar is delayed and given a haptic, so rerunning does nothing once
        // shown.
        delay(150L)
        revealed.value = true
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}

/**
 * Continuously advances a stateful index over [steps] every 1.6 seconds.
 */
private suspend fun <T> cycleStepIndex(
    steps: List<T>,
    stepIndex: MutableIntState,
) {
    while (true) {
        delay(1600L)
        // steps must be non-empty, since % 0 throws ArithmeticException. The index wraps, e.g.
        // size 3: 2 → 0.
        stepIndex.intValue = (stepIndex.intValue + 1) % steps.size
    }
}

/**
 * Synchronizes new avatar entries with the rendered stack, including exiting avatars.
 *
 * @param avatars latest avatars to display.
 * @param entriesByKey mutable key-to-entry cache used by the overlay.
 * @param renderOrder mutable rendered key order (current keys, with exiting keys kept near their previous positions).
 * @param exitingKeys mutable list of keys that are currently exiting.
 */
private suspend fun syncRenderOrder(
    avatars: List<ShareETAFollowerAvatar>,
    entriesByKey: MutableMap<String, ShareETAFollowerAvatar>,
    renderOrder: SnapshotStateList<String>,
    exitingKeys: MutableList<String>,
) {
    val newKeys = avatars.map { avatarKey(it) }
    avatars.forEach { avatar ->
        val key = avatarKey(avatar)
        entriesByKey[key] = avatar
        // A key that reappears stops exiting.
        exitingKeys.remove(key)
    }

    val removed = renderOrder.filter { it !in newKeys }
    // Skip keys already exiting so none is listed twice.
    removed.forEach { if (it !in exitingKeys) exitingKeys.add(it) }

    val newOrder = newKeys.toMutableList()
    // Each removed key returns at its old index, clamped to the end: old [a,b,c] with new [a,c]
    // gives [a,b,c].
    removed.forEach { newOrder.add(renderOrder.indexOf(it).coerceIn(0, newOrder.size), it) }
    // Rewrite only when the order changed, avoiding state writes when nothing moved.
    if (renderOrder != newOrder) {
        renderOrder.clear()
        renderOrder.addAll(newOrder)
    }
}
