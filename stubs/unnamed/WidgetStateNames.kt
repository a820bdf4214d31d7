// Stand-in for glance's createAppWidgetId naming under the name the re-homed code in `unnamed` gives it: the name of
// an app widget's state store.
package unnamed

object WidgetStateNames {
    @JvmStatic
    fun forAppWidget(appWidgetId: Int): String = "appWidget-$appWidgetId"
}
