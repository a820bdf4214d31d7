// Stand-in for Compose foundation's drag scope of a scrollable under the names the re-homed drag
// lambdas in `unnamed` use: a drag's delta is dispatched (from source 1, the user's input) through the
// scrollable's scrolling logic (gestures.w).
package unnamed

import androidx.compose.foundation.gestures.w

interface BaseAction {
    fun dispatch(source: Int, delta: Long)
}

class DraggableStateHolder(@JvmField val logic: w) : BaseAction {
    override fun dispatch(source: Int, delta: Long) {
        logic.d(logic.k, delta, source)
    }
}
