// Stand-in for Compose ui's view-interop and camera-graph internals under the names the re-homed
// actions in `unnamed` use: a holder's view or a default (ViewInteropUtils, InteropDefaults) and a
// node of a camera graph (GraphNodeImpl).
package unnamed

import androidx.compose.ui.viewinterop.d

object InteropDefaults {
    @JvmField
    val defaultValue: Any? = null
}

object ViewInteropUtils {
    /** The holder's view, or [default] while it has none. */
    @JvmStatic
    fun valueFor(holder: d, default: Any?): Any? = holder.typedView ?: default
}

/** A node of a camera graph. */
open class GraphNodeImpl

/** Where a camera use case's images go. */
open class CaptureTarget
