package com.calvalio.droid.trip_history_bottom_sheet.ui

import androidx.compose.foundation.lazy.LazyListState

// Coroutine body in TripHistoryBarGraphCompose: scrolls to the last item when there is more than one.
suspend fun animateToLastIndex(listState: LazyListState, lastIndex: Int) {
    // Index 0 and negative indexes never scroll. Offset 0 aligns the item's start.
    if (lastIndex > 0) listState.animateScrollToItem(lastIndex, 0);
}
