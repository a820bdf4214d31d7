// Stand-in for material3's internal tooltip lambdas: g is the accessibility dismiss action of a
// tooltip (on a scope, for a state); there is no tooltip shown here, so dismissing has nothing to
// hide and reports the action handled.
package androidx.compose.material3.internal

class g(@JvmField val scope: Any?, @JvmField val state: Any?) : () -> Boolean {
    override fun invoke(): Boolean = true
}

/**
 * h: a tooltip anchor's pointer input handlers (kind 0 the long press, kind 1 the hover), which
 * would show the tooltip for the state. No pointer events are sent here, so a handler waits
 * without end.
 */
class h(@JvmField val state: Any?, @JvmField val kind: Byte) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        kotlinx.coroutines.awaitCancellation()
    }
}

/**
 * f: a tooltip anchor's key handler (on a scope, for a state), which would dismiss a shown tooltip on Escape. No key
 * events are sent here, so it reports every event unhandled.
 */
class f(@JvmField val scope: Any?, @JvmField val state: Any?) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean = false
}
