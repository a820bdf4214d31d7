package com.calvalio.droid.trip_history_bottom_sheet.ui

import androidx.compose.foundation.lazy.LazyListState
import com.calvalio.droid.nearby.ui.requestScrollToItem

// Coroutine body in TripHistoryBarGraphCompose: scrolls the list to the given index.
suspend fun scrollBarGraphItemIntoView(listState: LazyListState, selectedDayIndex: Int) {
    // The index is passed on as given, with no delay or bounds check.
    requestScrollToItem(listState, selectedDayIndex)
}
