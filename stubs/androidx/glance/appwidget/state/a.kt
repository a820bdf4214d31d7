// Stand-in for glance-appwidget's updateAppWidgetState under its obfuscated file name `a` (a.a): the widget's state
// (WidgetStateDefinition, the store named for its app widget id) is read, changed by the block and written back.
package androidx.glance.appwidget.state

import android.content.Context
import unnamed.AppWidgetGlanceId
import unnamed.Marker2
import unnamed.StatePreferences
import unnamed.WidgetStateDefinition
import unnamed.WidgetStateNames

object a {
    @JvmStatic
    suspend fun a(context: Context, glanceId: Marker2, update: suspend (StatePreferences) -> Unit) {
        val name = WidgetStateNames.forAppWidget((glanceId as AppWidgetGlanceId).appWidgetId)
        val prefs = WidgetStateDefinition.read(context, name)
        update(prefs)
        WidgetStateDefinition.write(context, name, prefs)
    }
}
