// Stand-in for androidx.glance.appwidget.GlanceAppWidgetReceiver under its obfuscated name h: the widget's
// AppWidgetProvider that the manifest registers. Its widget (glanceAppWidget) is updated for each widget id the
// system's update names.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import unnamed.AppWidgetGlanceId

abstract class h : android.appwidget.AppWidgetProvider() {
    abstract val glanceAppWidget: f

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            glanceAppWidget.d(context, AppWidgetGlanceId(appWidgetId))
        }
    }
}
