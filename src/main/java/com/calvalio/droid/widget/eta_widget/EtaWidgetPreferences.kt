package com.calvalio.droid.widget.eta_widget

import android.content.Context
import android.content.SharedPreferences
import com.calvalio.droid.shared.model.cpp.widget.TravelMode

/**
 * What each instant-ETA widget was configured with: the saved place (its firestore id), keyed by the
 * widget id as a string, and the travel mode, keyed by the widget id.
 */
object EtaWidgetPreferences {
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("eta_widget_configuration", Context.MODE_PRIVATE)

    fun getPlacemarkIds(context: Context): Map<String, String> =
        preferences(context).all.filterKeys { it.startsWith("placemark_") }
            .map { (key, value) -> key.removePrefix("placemark_") to value as String }.toMap()

    fun getTravelModes(context: Context): Map<Int, TravelMode.TravelModeType> =
        preferences(context).all.filterKeys { it.startsWith("travel_mode_") }
            .map { (key, value) -> key.removePrefix("travel_mode_").toInt() to TravelMode.TravelModeType.valueOf(value as String) }.toMap()

    fun save(context: Context, widgetId: Int, placemarkId: String, travelMode: TravelMode.TravelModeType) {
        preferences(context).edit()
            .putString("placemark_$widgetId", placemarkId)
            .putString("travel_mode_$widgetId", travelMode.name)
            .apply()
    }

    fun remove(context: Context, widgetId: Int) {
        preferences(context).edit().remove("placemark_$widgetId").remove("travel_mode_$widgetId").apply()
    }
}
