package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.view.Surface
import kotlin.math.abs

/**
 * Turns accelerometer readings into the device's rotation (a Surface.ROTATION_* value) counted
 * from the display's rotation, and reports each change to onRotationChange.
 */
class SensorEventForwarder(
    @JvmField val displayRotation: Int,
    @JvmField val onRotationChange: Action1<Any?>
) : SensorEventListener {
    private var last = -1

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        // Gravity pulls along the axis that points down: +y upright, -y upside down, +x on the
        // left side, -x on the right side.
        val device = if (abs(x) > abs(y)) {
            if (x > 0) Surface.ROTATION_90 else Surface.ROTATION_270
        } else {
            if (y > 0) Surface.ROTATION_0 else Surface.ROTATION_180
        }
        val rotation = (device - displayRotation + 4) % 4
        if (rotation != last) {
            last = rotation
            onRotationChange.invoke(rotation)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
