package com.calvalio.droid.widget.eta_widget.service

import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider

/**
 * Posted on the service's main handler when the service is created: asks for a refresh of every
 * instant-ETA widget, then again every minute while the service runs (the service drops the posts
 * when it stops). `kind` is the case of this merged runnable; 16 is the only one in the tree.
 */
class WidgetRefreshRunnable(private val service: EtaWidgetService, private val kind: Int) : Runnable {
    override fun run() {
        InstantEtaAppWidgetProvider.refreshAllWidgets(service)
        service.mainHandler.postDelayed(this, 60_000L)
    }
}
