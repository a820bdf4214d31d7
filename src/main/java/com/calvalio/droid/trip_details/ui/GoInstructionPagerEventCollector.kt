/*
 * Applies pager events to a GoInstructionPagerState, reading the current onPageSelected callback
 * once per event. Each event kind goes to one state method. After an item selection finishes,
 * including its scroll or an unknown id, onSelectionSettled is called.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action
import unnamed.ComposeFunction2
import unnamed.GoInstructionEvent
import unnamed.ItemSelectedEvent
import unnamed.PageIndexChanged
import unnamed.ScrollToStartEvent
import unnamed.SummaryCardChanged
import unnamed.ValueSource

@OptIn(ExperimentalFoundationApi::class)
internal class GoInstructionPagerEventCollector(
    private val pagerState: GoInstructionPagerState,
    private val onPageSelected: ValueSource<ComposeFunction2>,
    private val onSelectionSettled: ValueSource<Action>
) : FlowCollector<GoInstructionEvent> {
    override suspend fun emit(value: GoInstructionEvent) {
        val onPageSelected = onPageSelected.value
        when (value) {
            is SummaryCardChanged -> pagerState.reconcile(value.card, onPageSelected)
            is PageIndexChanged -> {
                // A page equal to pendingPage came from a scroll started in code, which reports
                // its own selection; pendingPage is cleared on any page change.
                val skipNotify = value.index == pagerState.pendingPage
                pagerState.pendingPage = -1
                if (!skipNotify) pagerState.notifyPageSelected(onPageSelected, value.index)
            }
            is ScrollToStartEvent -> if (!pagerState.isScrollInProgress && pagerState.currentPage != 0) {
                pagerState.scrollToPage(0)
            }
            is ItemSelectedEvent -> pagerState.selectItem(value.itemId, onPageSelected)
            else -> throw NoWhenBranchMatchedException()
        }
        if (value is ItemSelectedEvent) onSelectionSettled.value.invoke()
    }
}
