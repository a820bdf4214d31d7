/*
 * Configuration screen for a saved-locations widget. It reads the widget ID from the launching
 * intent, builds the matching AppWidgetGlanceId, loads the cached favorites and shows an editor.
 * The editor's initial selection is filled asynchronously from the widget's stored "selectedIds"
 * string. saveSelection later reads appWidgetId from this activity to build its result.
 */
package com.calvalio.droid.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.k
import androidx.glance.appwidget.g
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import unnamed.AppWidgetGlanceId
import unnamed.CachedFavoritesStore
import unnamed.ComposeContentHost
import unnamed.Marker2
import unnamed.PreferenceKey
import unnamed.SavedLocationsLambda
import unnamed.StatePreferences
import unnamed.WidgetStateDefinition
import unnamed.WidgetStateNames

class SavedLocationsWidgetConfigActivity : ComponentActivity() {
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the intent extra; saveSelection reads it
     * afterwards.
     */
    var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing intent, missing extras or a missing key all fall back to INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Canceled is the default, with the ID attached, so leaving without saving reports an
        // unfinished configuration.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))

        // If the lookup finds no info, the catch still builds the ID, so both branches yield an
        // AppWidgetGlanceId.
        val glanceId: Marker2 = try {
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
        // Holds an empty list until the coroutine below sets the real selection.
        val initialSelected = k.g(emptyList<String>())

        // launch returns at once, so setContent runs before the stored selection is read.
        lifecycleScope.launch {
            // Given the construction above this never fails; it lets the compiler treat glanceId
            // as an AppWidgetGlanceId.
            if (glanceId !is AppWidgetGlanceId) {
                error("The glance ID is not the one of an App Widget")
            }
            val prefs = androidx.glance.state.a.a.c(
                this@SavedLocationsWidgetConfigActivity,
                WidgetStateDefinition,
                WidgetStateNames.forAppWidget(glanceId.appWidgetId),
            ) as StatePreferences
            val saved = prefs.get(PreferenceKey("selectedIds")) as String?
            if (saved != null) {
                // Stored IDs missing from the cache are dropped: saved "a,x" with cached favorites
                // a and b gives [a].
                initialSelected.setValue(saved.split(",").filter { id -> cachedFavorites.any { it.firestoreId == id } })
            } else {
                // With nothing stored, the first four cached favorites are preselected, or all of
                // them if there are fewer.
                initialSelected.setValue(cachedFavorites.take(4).map { it.firestoreId })
            }
        }

        // Kind 1 wraps the editor (kind 0) in the app theme.
        ComposeContentHost.setContent(this, SavedLocationsLambda(cachedFavorites, initialSelected, this, this, glanceId, 1))
    }

    companion object {
        /** Compose's stability flag for this class, which SavedLocationsLambda reads. */
        @JvmField
        val stability = 0
    }
}
