package com.calvalio.droid.widget

import androidx.glance.appwidget.h

/**
 * Adds no behaviour of its own beyond naming its widget; everything comes from the base class.
 */
class SavedLocationsWidgetProvider : h() {
    override val glanceAppWidget = SavedLocationsWidget()
}
