/*
 * Adapts Android sensor callbacks to a lambda that receives the first two values of each reading
 * as an Offset, ignoring accuracy changes.
 */
package com.calvalio.droid.vehicle_sheet

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.ui.geometry.Offset

internal class GravityChangeListener(private val onGravityChanged: (Offset) -> Unit) :
    SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        onGravityChanged(Offset(event.values[0], event.values[1]))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
