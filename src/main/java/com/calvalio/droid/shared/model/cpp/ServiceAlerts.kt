package com.calvalio.droid.shared.model.cpp

/** The service alerts screen's model from the native engine: its pages and the page shown first. */
class ServiceAlerts(private val pages: Array<ServiceAlertsPage>, private val currentIndex: Int) {
    fun pages(): Array<ServiceAlertsPage> = pages

    fun currentIndex(): Int = currentIndex
}
