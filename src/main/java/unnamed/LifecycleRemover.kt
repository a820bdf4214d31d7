package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Undoes a registration: removes the observer from the lifecycle and clears the holder's flag. */
class LifecycleRemover(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val holder: LifecycleHolder,
    private val kind: Byte,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        holder.setFlag(false)
    }
}
