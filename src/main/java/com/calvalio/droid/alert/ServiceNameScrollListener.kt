package com.calvalio.droid.alert

import androidx.recyclerview.widget.RecyclerView

/**
 * When the service name list comes to rest after the user scrolled or tapped it, the name at its
 * start becomes the selected route section and the alert list scrolls to it.
 */
class ServiceNameScrollListener(private val pageView: ServiceAlertsPageView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val action = pageView.userActionType
        if (action != ServiceAlertsPageView.UserActionType.USER_SCROLL_SERVICE_NAME &&
            action != ServiceAlertsPageView.UserActionType.USER_TAP_SERVICE_NAME
        ) return
        pageView.userActionType = ServiceAlertsPageView.UserActionType.NO_ACTION
        val first = pageView.serviceNameLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        pageView.scrollTo(first, ServiceAlertsPageView.ElementToScroll.ALERT_LIST)
    }
}
