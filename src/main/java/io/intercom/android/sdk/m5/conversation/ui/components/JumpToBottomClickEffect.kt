/*
 * Handles a jump-to-bottom click by finding the row keyed "new_messages_row", mapping it to a list
 * index through rowChildIndex, and scrolling there only if it is at or past the last seen index;
 * otherwise it scrolls to the end.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.JumpToBottomButtonState

internal suspend fun jumpToBottomClickEffect(
    rows: List<ContentRow>,
    jumpToBottomButtonState: JumpToBottomButtonState?,
    density: Density,
    lazyListState: LazyListState,
    onJumpToBottomButtonClicked: (Int) -> Unit,
    showFinThinking: Boolean,
    streamingSlotIndex: Int,
    isStreamingActive: State<Boolean>,
) {
    val firstUnseenRowIndex = rows.indexOfFirst { it.key.contains("new_messages_row") }
        .takeIf { it >= 0 }
    val firstUnseenLazyIndex = firstUnseenRowIndex?.let {
        rowChildIndex(showFinThinking, streamingSlotIndex, isStreamingActive, it)
    }

    // For example, if the new-messages row maps to 12 and lastSeenItemIndex is 10, the list lands
    // on 12; at 8 it goes to the end.
    if (jumpToBottomButtonState != null && firstUnseenLazyIndex != null && firstUnseenLazyIndex >= jumpToBottomButtonState.lastSeenItemIndex) {
        val topOffsetPx = with(density) { JumpToBottomNewMessagesTopOffset.roundToPx() }
        lazyListState.animateScrollToItem(index = firstUnseenLazyIndex, scrollOffset = -topOffsetPx)
    } else {
        lazyListState.animateScrollToItem(index = Integer.MAX_VALUE, scrollOffset = 0)
    }
    // Read after the scroll has finished; falls back to 0 when no items are visible.
    val endOfListIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    onJumpToBottomButtonClicked(endOfListIndex)
}
