// Stand-in for androidx.glance.appwidget.AppWidgetId under the name the re-homed code in `unnamed` gives it: the
// glance id of one app widget.
package unnamed

data class AppWidgetGlanceId(val appWidgetId: Int) : Marker2
