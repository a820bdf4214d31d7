// Stand-in for androidx.glance.appwidget's SizeMode (WidgetInfo: Single, Exact) and its
// LocalAppWidgetOptions (GlanceLocals) under the names the re-homed code in `unnamed` gives them.
// A widget outside a host has no options: the bundle is empty.
package unnamed

import android.os.Bundle
import androidx.compose.runtime.staticCompositionLocalOf

interface WidgetInfo

object SingleWidgetInfo : WidgetInfo

object ExactWidgetInfo : WidgetInfo

object GlanceLocals {
    @JvmField val appWidgetOptions = staticCompositionLocalOf { Bundle() }
    // LocalContext, LocalGlanceId and LocalState: outside a host's session they hold nothing.
    @JvmField val context = staticCompositionLocalOf<android.content.Context?> { null }
    @JvmField val glanceId = staticCompositionLocalOf<Any?> { null }
    @JvmField val state = staticCompositionLocalOf<Any?> { null }
}
