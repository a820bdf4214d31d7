/*
 * Scrolls the message list up by the keyboard height less the badge offset once the keyboard has
 * settled open, and records that amount in the shared offset state.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlin.math.max

private suspend fun keyboardScrollEffect(
    hasActiveAnchorSpacer: Boolean,
    intercomBadgeOffset: Float,
    lazyListState: LazyListState,
    keyboardAsState: State<KeyboardState>,
    keyboardScrollOffset: MutableFloatState,
) {
    try {
        // A nonzero recorded offset blocks another scroll; for example, a keyboard of 300 with a
        // badge offset of 40 gives 260.
        if (!hasActiveAnchorSpacer &&
            keyboardAsState.value.isVisible() &&
            !keyboardAsState.value.isAnimating() &&
            keyboardScrollOffset.floatValue == 0f
        ) {
            // Keyboard height minus the badge offset, never below zero
            val target = max(keyboardAsState.value.keyboardHeight - intercomBadgeOffset, 0f)
            keyboardScrollOffset.floatValue = target
            lazyListState.scrollBy(keyboardScrollOffset.floatValue)
        }
    } catch (e: CancellationException) {
        // Cleared on cancellation so a later run can retry, then rethrown so cancellation still
        // propagates.
        keyboardScrollOffset.floatValue = 0f
        throw e
    }
}
