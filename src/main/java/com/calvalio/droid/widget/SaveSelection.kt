/*
 * Stores the chosen favorite IDs as one comma-joined string under "selectedIds", hands the glance
 * ID to the widget's d method while the widget still has provider info, then reports RESULT_OK
 * with the widget ID and closes the activity.
 */
package com.calvalio.droid.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent

import unnamed.Marker2
import unnamed.PreferenceKey

internal suspend fun saveSelection(
    context: SavedLocationsWidgetConfigActivity,
    glanceId: Marker2,
    activity: SavedLocationsWidgetConfigActivity,
    selectedIds: List<String>,
) {
    // The config activity splits this string on commas when reading it back, so ["a", "b"] is
    // stored as "a,b".
    androidx.glance.appwidget.state.a.a(context, glanceId) { prefs ->
        prefs.set(PreferenceKey("selectedIds"), selectedIds.joinToString(","))
    }
    if (AppWidgetManager.getInstance(context).getAppWidgetInfo(activity.appWidgetId) != null) {
        SavedLocationsWidget().d(context, glanceId)
    }
    // RESULT_OK with this extra replaces the RESULT_CANCELED that onCreate set up front.
    val i = Intent()
    i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId)
    activity.setResult(Activity.RESULT_OK, i)
    activity.finish()
}
