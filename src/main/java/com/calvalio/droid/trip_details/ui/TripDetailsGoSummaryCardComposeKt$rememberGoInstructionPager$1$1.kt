package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sydeto.java.src.GOSummaryCard
import unnamed.BinaryInvoker
import unnamed.ComposeFunction2
import unnamed.MutableValue

/**
 * The GO summary card's instruction pager effect, started once: it keeps the pager in step with
 * what the holders give. A new card is reconciled into the pager; a newly selected item (time, when
 * it differs from the previous one) is scrolled to; a page the user moved to (not one a scroll from
 * code asked for) is reported to onStepSelected with its item, then onPageChanged runs.
 */
internal class `TripDetailsGoSummaryCardComposeKt$rememberGoInstructionPager$1$1`(
    private val cardState: MutableValue<Any?>,
    private val pagerState: GoInstructionPagerState,
    private val timeState: MutableValue<Any?>,
    private val previousTimeState: MutableValue<Any?>,
    private val stepSelectedState: MutableValue<Any?>,
    private val pageChangedState: MutableValue<Any?>,
    completion: Any?,
) : BinaryInvoker {
    /** onStepSelected as the pager state's callback takes it: the page and its item id. */
    private val onPageSelected = object : ComposeFunction2 {
        override fun invoke(page: Any?, itemId: Any?): Any? =
            (stepSelectedState.value as Function2<Any?, Any?, Any?>?)?.invoke(page, itemId)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any {
        val coroutineScope = scope as CoroutineScope
        coroutineScope.launch {
            snapshotFlow { cardState.value as GOSummaryCard }.collect { card ->
                if (card !== pagerState.currentCard) {
                    pagerState.reconcile(card, onPageSelected)
                }
            }
        }
        coroutineScope.launch {
            snapshotFlow { timeState.value as Long? }.collect { itemId ->
                if (itemId != null && itemId != previousTimeState.value) {
                    pagerState.selectItem(itemId, onPageSelected)
                }
            }
        }
        coroutineScope.launch {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (page == pagerState.pendingPage) {
                    pagerState.pendingPage = -1
                } else {
                    pagerState.notifyPageSelected(onPageSelected, page)
                    (pageChangedState.value as Function0<Any?>?)?.invoke()
                }
            }
        }
        return Unit
    }
}
