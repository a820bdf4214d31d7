// Stand-in for androidx.glance.appwidget.GlanceAppWidget under its obfuscated name h: the widget a
// session composes. Built code only names its class.
package androidx.glance.appwidget

open class h
