package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * What DispatchingFunction's disposable effects leave to undo: kind 4 closes the menu of a text
 * context menu provider, kind 6 ends the tooltip of a tooltip state.
 */
class BoundCallback(@JvmField val source: Any?, @JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            4 -> (source as androidx.compose.foundation.text.contextmenu.provider.a?)?.cancel()
            6 -> (source as androidx.compose.material3.j0?)?.onDispose()
        }
    }
}
