package com.calvalio.droid.nearby.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sydeto.java.src.NearbyRouteCell
import unnamed.BinaryInvoker

/**
 * The route cell's swipe hint, when the cell asks for it: with more than one page the pager is
 * nudged a tenth of a page toward the next one, then back to the cell's page with no offset.
 */
class `NearbyRouteComposeKt$wiggleAnim$1$1`(
    private val cell: NearbyRouteCell,
    private val pagerState: androidx.compose.foundation.pager.d,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch {
            val page = pagerState.j(cell.currentPage)
            if (pagerState.pageCount > 1) {
                pagerState.animateScrollToPage(page, 0.1f)
            }
            pagerState.animateScrollToPage(page, 0f)
        }
        return Unit
    }
}
