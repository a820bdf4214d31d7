package com.calvalio.droid.alert

/**
 * Posted on the service name list: variant 0 once the last name has loaded, to size the spacer
 * after it; variant 1 once the names are first set, to bring the selected one to the start.
 */
class ServiceNameListRunnable(private val pageView: ServiceAlertsPageView, private val variant: Int) : Runnable {
    override fun run() {
        if (variant == 0) {
            pageView.updateServiceNameMargins()
        } else {
            pageView.serviceNameLayoutManager.scrollToPositionWithOffset(pageView.routeSectionIndex, 0)
        }
    }
}
