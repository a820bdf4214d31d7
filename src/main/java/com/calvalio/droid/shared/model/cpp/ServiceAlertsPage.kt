package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/**
 * One page of the service alerts screen: its route sections in order, the native contexts of the
 * actions sent when the page is viewed and when its route is subscribed to, and whether the page
 * shows the alert icon.
 */
class ServiceAlertsPage(
    @JvmField val routeSections: Array<ServiceAlertsRouteSection>,
    private val viewActionContext: Long,
    private val subscribeActionContext: Long,
    private val displaysIcon: Boolean,
) : Serializable {
    fun viewActionContext(): Long = viewActionContext

    fun subscribeActionContext(): Long = subscribeActionContext

    fun displaysIcon(): Boolean = displaysIcon
}
