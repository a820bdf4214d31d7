package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** What a sensor effect leaves when there was no sensor to listen to: nothing to undo. */
class EmptySensorHandle(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
    }
}
