/*
 * Widget configuration screen: it reads the widget id the host launched it with, broadcasts an
 * update so the provider draws that widget, and returns success before closing.
 */
package com.calvalio.droid.widget.nearby_widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider

class NearbyWidgetConfigActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { extras ->
            val appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            // A missing id arrives as INVALID_APPWIDGET_ID through the default, and the screen
            // closes with no result set.
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                finish()
                return@let
            }
            // This shadows the activity's own intent, and the same object is both broadcast and
            // returned as the result.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                null,
                this,
                NearbyAppWidgetProvider::class.java
            ).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
            }
            sendBroadcast(intent)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
