/*
 * Keeps a gravity sensor listener registered while this composable stays in composition and
 * forwards each reading as an Offset. The listener is registered once and removed in onDispose.
 */
package com.calvalio.droid.vehicle_sheet

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun GravitySensor(onGravityChanged: (Offset) -> Unit) {
    val context = LocalContext.current

    // Keyed on Unit, so the effect never restarts and the listener keeps the onGravityChanged
    // lambda from the first composition.
    DisposableEffect(Unit) {
        val sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)
        val gravitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY)
        // Without a SensorManager or a gravity sensor, nothing is registered and onGravityChanged
        // is never called.
        if (sensorManager == null || gravitySensor == null) {
            return@DisposableEffect onDispose {}
        }

        val sensorListener = GravityChangeListener(onGravityChanged)

        sensorManager.registerListener(
            sensorListener,
            gravitySensor,
            SensorManager.SENSOR_DELAY_NORMAL,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        onDispose {
            sensorManager.unregisterListener(sensorListener)
        }
    }
}
