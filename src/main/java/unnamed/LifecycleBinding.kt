package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a lifecycle effect leaves to undo: kinds 3 (resume effect) and 4 (start effect) take their
 * observer off the owner's lifecycle, so no later event reaches the effect.
 */
class LifecycleBinding(
    @JvmField val owner: Any?,
    @JvmField val observer: Any?,
    @JvmField val ref: Any?,
    @JvmField val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3, 4 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}
