package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** What an effect that observes live data leaves to undo: kind 8 takes the observer off the live data. */
class ScopedDisposable(@JvmField val target: Any?, @JvmField val observer: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (target as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
    }
}
