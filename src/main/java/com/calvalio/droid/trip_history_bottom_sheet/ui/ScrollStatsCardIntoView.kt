package com.calvalio.droid.trip_history_bottom_sheet.ui

import androidx.compose.foundation.lazy.LazyListState
import com.calvalio.droid.nearby.ui.requestScrollToItem
import kotlinx.coroutines.delay

// Coroutine body in StatsCardsRowCompose: waits 150 ms, then scrolls the list to the given index.
suspend fun scrollStatsCardIntoView(listState: LazyListState, selectedDayIndex: Int) {
    // The scroll request comes only after the 150 ms pause. Cancelling the coroutine during the
    // pause skips the scroll.
    delay(150)
    requestScrollToItem(listState, selectedDayIndex)
}
