package com.calvalio.droid.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.k
import androidx.glance.appwidget.g
import androidx.lifecycle.c

import unnamed.AppWidgetGlanceId
import unnamed.BaseComponentActivity
import unnamed.CachedFavoritesStore
import unnamed.ComposeContentHost
import unnamed.ErrorThrower
import unnamed.Marker2
import unnamed.PreferenceKey
import unnamed.SavedLocationsLambda
import unnamed.ScopeLauncher
import unnamed.StatePreferences
import unnamed.WidgetStateDefinition
import unnamed.WidgetStateNames
import unnamed.WindowSetup

class SavedLocationsWidgetConfigActivity : BaseComponentActivity() {
    var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.setUp(this)

        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // With no widget ID there is nothing to configure, so the screen cancels and closes.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Until saveSelection sets RESULT_OK, leaving this screen reports a cancelled setup for
        // this widget ID.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))

        val glanceId: Marker2 = try {
            // An ID the manager does not know still yields a glance ID through the catch below.
            if (g(this).b.getAppWidgetInfo(appWidgetId) == null) {
                throw IllegalArgumentException("Invalid AppWidget ID.")
            }
            AppWidgetGlanceId(appWidgetId)
        } catch (e: IllegalArgumentException) {
            // Build the ID through its non-public constructor when the manager does not know the widget
            AppWidgetGlanceId::class.java.getDeclaredConstructor(Int::class.java)
                .apply { isAccessible = true }
                .newInstance(appWidgetId)
        }

        val cachedFavorites = CachedFavoritesStore.load(this)
        // Starts as an empty list and is replaced once the stored selection has been read.
        val initialSelected = k.g(emptyList<String>())

        ScopeLauncher.launch(c.d(this), null, null) {
            // Narrows glanceId so its appWidgetId can name this widget's state.
            if (glanceId !is AppWidgetGlanceId) {
                ErrorThrower.fail("The glance ID is not the one of an App Widget")
                return@launch
            }
            val prefs = androidx.glance.state.a.a.c(
                this@SavedLocationsWidgetConfigActivity,
                WidgetStateDefinition,
                WidgetStateNames.forAppWidget(glanceId.appWidgetId),
            ) as StatePreferences
            // Holds comma-joined favorite IDs, in the format saveSelection writes.
            val saved = prefs.get(PreferenceKey("selectedIds")) as String?
            if (saved != null) {
                // IDs no longer in the cache are dropped, e.g. "a,b,x" with cached a and b gives
                // [a, b].
                initialSelected.setValue(saved.split(",").filter { id -> cachedFavorites.any { it.firestoreId == id } })
            } else {
                // With no saved selection, the first four cached favorites are preselected.
                initialSelected.setValue(cachedFavorites.take(4).map { it.firestoreId })
            }
        }

        ComposeContentHost.setContent(this) {
            SavedLocationsLambda(
                favorites = cachedFavorites,
                selectedIds = initialSelected,
                context = this@SavedLocationsWidgetConfigActivity,
                activity = this@SavedLocationsWidgetConfigActivity,
                glanceId = glanceId,
            )
        }
    }
}
