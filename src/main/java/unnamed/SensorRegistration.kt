package unnamed

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

/** What a sensor effect leaves to undo: its listener is taken off the sensor manager. */
class SensorRegistration(
    @JvmField val manager: SensorManager,
    @JvmField val listener: SensorEventListener,
    @JvmField val kind: Byte
) : DisposableEffectResult {
    override fun dispose() {
        manager.unregisterListener(listener)
    }
}
