package com.calvalio.droid.alert

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.b_2

/**
 * Fades the page's shadow in with the alert list's scroll and, while the user scrolls the list,
 * selects the route section whose alerts reach the top, in the service name list.
 */
class AlertsScrollListener(private val pageView: ServiceAlertsPageView, private val binding: b_2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        pageView.setAlphaOnShadowView(recyclerView)
        if (dy == 0 || pageView.userActionType != ServiceAlertsPageView.UserActionType.USER_SCROLL_ALERT) return
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // The section is the last one starting at or above the first visible item.
        val section = pageView.sectionPositions.entries.filter { it.value <= first }.maxByOrNull { it.value }?.key ?: return
        if (section != pageView.routeSectionIndex) {
            pageView.scrollTo(section, ServiceAlertsPageView.ElementToScroll.SERVICE_NAME_LIST)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            pageView.userActionType == ServiceAlertsPageView.UserActionType.USER_SCROLL_ALERT
        ) {
            pageView.userActionType = ServiceAlertsPageView.UserActionType.NO_ACTION
        }
    }
}
