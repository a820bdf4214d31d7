package com.calvalio.droid.nearby.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sydeto.java.src.NearbyRouteCell
import unnamed.BinaryInvoker
import unnamed.MutableValue
import unnamed.ne4
import unnamed.we7

/**
 * The nearby route cell's pager effect, started again for a new pager state: when the pager stands
 * on another page than the cell's, the page is kept and handed with the cell to onPageChanged;
 * the service name's offset follows the pager's page offset, and its alert and badge fractions and
 * badge list are read again for the pager's position.
 */
class `NearbyRouteComposeKt$NearbyRouteCompose$3$1`(
    private val pagerState: androidx.compose.foundation.pager.d,
    private val onSlotTapEnabled: ne4<*>?,
    private val cell: NearbyRouteCell,
    private val currentPage: MutableValue<Any?>,
    private val onPageChanged: BinaryInvoker,
    private val serviceOffset: we7,
    private val alertFraction: we7,
    private val badgeFraction: we7,
    private val badgeList: MutableValue<Any?>,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch {
            val page = pagerState.currentPage
            if (currentPage.value != page) {
                currentPage.value = page
                onPageChanged.invoke(cell, page)
            }
            serviceOffset.floatValue = pagerState.currentPageOffsetFraction
            alertFraction.floatValue = NearbyRouteComposeKt.`access$getAlertServiceNameFraction`(pagerState, cell)
            badgeFraction.floatValue = NearbyRouteComposeKt.`access$getServiceNameBadgeFraction`(pagerState, cell)
            badgeList.value = NearbyRouteComposeKt.`access$getServiceNameBadgeList`(pagerState, cell)
        }
        return Unit
    }
}
