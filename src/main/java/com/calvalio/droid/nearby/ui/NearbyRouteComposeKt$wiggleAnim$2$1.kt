package com.calvalio.droid.nearby.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BinaryInvoker

/**
 * The route cell's settle effect, when no swipe hint runs and the pager rests between pages: the
 * pager goes back to its current page, with no offset.
 */
class `NearbyRouteComposeKt$wiggleAnim$2$1`(
    private val pagerState: androidx.compose.foundation.pager.d,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch { pagerState.scrollToPage(pagerState.currentPage) }
        return Unit
    }
}
