/*
 * Undoes the keyboard scroll once the keyboard is dismissed, reading the offset recorded in the
 * shared state and resetting it to zero.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun resetKeyboardScrollEffect(
    hasActiveAnchorSpacer: Boolean,
    lazyListState: LazyListState,
    keyboardAsState: State<KeyboardState>,
    keyboardScrollOffset: MutableFloatState,
    isAtBottom: MutableState<Boolean>,
) {
    if (keyboardAsState.value.isDismissed() && keyboardScrollOffset.floatValue > 0f) {
        val amountToScroll = keyboardScrollOffset.floatValue
        // Clear the offset first, then scroll back by the amount that was applied
        keyboardScrollOffset.floatValue = 0f
        // The offset is cleared even when this scroll back is skipped, which happens with an
        // active anchor spacer or when the list is already at the bottom.
        if (!hasActiveAnchorSpacer && !isAtBottom.value) {
            lazyListState.scrollBy(-amountToScroll)
        }
    }
}
