package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.ContentRow

// When the anchor row is a pending message, clears the recorded tail heights and scrolls
// the anchor row to the top of the viewport, just below the top inset.
internal suspend fun anchorExchangeEffect(
    anchorRow: ContentRow.BubbleMessageRow?,
    anchorIndex: Int,
    tailHeights: MutableList<Int>,
    lazyListState: LazyListState,
    topInsetPx: Int,
    hasAnchoredExchange: MutableState<Boolean>,
) {
    // A negative anchorIndex means there is no row to anchor, so nothing changes.
    if (anchorRow?.isPending() == true && anchorIndex >= 0) {
        hasAnchoredExchange.value = true
        tailHeights.clear()
        // The negative offset shifts the row down by the inset so it is not hidden.
        lazyListState.animateScrollToItem(index = anchorIndex, scrollOffset = -topInsetPx)
    }
}
