// Stand-in for androidx.glance.appwidget.GlanceAppWidgetReceiver under its obfuscated name h: the widget's
// AppWidgetProvider that the manifest registers. Built code only names its class.
package androidx.glance.appwidget

open class h : android.appwidget.AppWidgetProvider()
