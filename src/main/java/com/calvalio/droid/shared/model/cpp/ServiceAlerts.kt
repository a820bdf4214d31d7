package com.calvalio.droid.shared.model.cpp

/**
 * The service alerts screen's model from the native engine: its pages, the page shown first, and
 * the screen's background and text colours.
 */
class ServiceAlerts(
    private val pages: Array<ServiceAlertsPage>,
    private val currentIndex: Int,
    private val backgroundColors: Colors,
    private val textColors: Colors,
) {
    fun pages(): Array<ServiceAlertsPage> = pages

    fun currentIndex(): Int = currentIndex

    fun backgroundColors(): Colors = backgroundColors

    fun textColors(): Colors = textColors
}
