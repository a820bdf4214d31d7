// Stand-in for androidx.glance.appwidget's SizeMode (WidgetInfo: Single, Exact) under the names the re-homed code in
// `unnamed` gives them. (Glance's composition locals are the project's own unnamed.Codecs.)
package unnamed

interface WidgetInfo

object SingleWidgetInfo : WidgetInfo

object ExactWidgetInfo : WidgetInfo
