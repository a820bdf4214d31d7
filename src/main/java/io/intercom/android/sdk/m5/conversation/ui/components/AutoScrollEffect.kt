package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.intercom.android.sdk.m5.conversation.states.ContentRow

internal suspend fun autoScrollEffect(
    anchorIndex: Int,
    rows: List<ContentRow>,
    lazyListState: LazyListState,
    initialSnapDone: MutableState<Boolean>,
    isAtBottom: MutableState<Boolean>,
    isStreamingActive: State<Boolean>,
) {
    // Only auto-scroll if initial snap is done AND user is at the bottom AND streaming is NOT active.
    if (initialSnapDone.value && isAtBottom.value && !isStreamingActive.value) {
        // With an anchor, scroll only while rows extend past it;
        // without one, always scroll to bottom.
        val shouldScroll = if (anchorIndex == -1) true else anchorIndex < rows.lastIndex
        // Example: anchorIndex 3 with rows.lastIndex 3 holds still; a fifth row (lastIndex 4)
        // triggers the scroll.
        if (shouldScroll) {
            // The oversized index settles on the final item, as in the initial snap.
            lazyListState.animateScrollToItem(Int.MAX_VALUE, 0)
        }
    }
}
