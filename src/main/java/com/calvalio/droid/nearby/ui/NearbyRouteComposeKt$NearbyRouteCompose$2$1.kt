package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.pager.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sydeto.java.src.NearbyRouteCell
import unnamed.BinaryInvoker
import unnamed.MutableValue
import unnamed.we7

/**
 * The nearby route cell's page effect, started again when the cell's current page changes: the
 * pager moves to that page, then the service name's alert and badge fractions and its badge list
 * are read again for the pager's position.
 */
class `NearbyRouteComposeKt$NearbyRouteCompose$2$1`(
    private val pagerState: d,
    private val cell: NearbyRouteCell,
    private val alertFraction: we7,
    private val badgeFraction: we7,
    private val badgeList: MutableValue<Any?>,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch {
            if (pagerState.currentPage != cell.currentPage) {
                pagerState.animateScrollToPage(cell.currentPage)
            }
            alertFraction.floatValue = NearbyRouteComposeKt.`access$getAlertServiceNameFraction`(pagerState, cell)
            badgeFraction.floatValue = NearbyRouteComposeKt.`access$getServiceNameBadgeFraction`(pagerState, cell)
            badgeList.value = NearbyRouteComposeKt.`access$getServiceNameBadgeList`(pagerState, cell)
        }
        return Unit
    }
}
