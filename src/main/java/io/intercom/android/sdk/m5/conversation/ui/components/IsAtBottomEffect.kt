package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Tracks whether the list rests at the bottom: not scrolling, with the anchor spacer
// as the last visible item.
internal suspend fun isAtBottomEffect(
    lazyListState: LazyListState,
    isAtBottom: MutableState<Boolean>,
) {
    snapshotFlow { lazyListState.isAnchorSpacerAtEnd() }
        .collectLatest { atBottom -> isAtBottom.value = atBottom }
}

internal fun LazyListState.isAnchorSpacerAtEnd(): Boolean {
    // Any scroll in progress reports false, so auto-scroll waits until motion stops.
    if (isScrollInProgress) return false
    // An empty layout never counts as at bottom.
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    return lastItem.key == "anchor_spacer"
}
