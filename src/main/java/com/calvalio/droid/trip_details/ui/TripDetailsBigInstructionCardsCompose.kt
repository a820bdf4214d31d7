package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow

// Updates the pager height from the measured height of the current page.
private suspend fun trackPagerHeight(
    pagerState: PagerState,
    pageHeights: Array<Int?>,
    pagerHeight: MutableFloatState,
) {
    // Emits only when the current page changes.
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            val h = pageHeights.getOrNull(page)
                ?.takeIf { it > 0 }
                ?: return@collect
            pagerHeight.floatValue = h.toFloat()
        }
}
