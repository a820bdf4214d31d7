package com.calvalio.droid.alert

/** Posted on the alert list once a page is bound, when the list has laid out its cells. */
class AlertListRunnable(private val pageView: ServiceAlertsPageView, private val variant: Int) : Runnable {
    override fun run() {
        // Variant 0, the only one posted, measures the last route section for its bottom spacing.
        if (variant == 0) pageView.updateBottomSpacing()
    }
}
