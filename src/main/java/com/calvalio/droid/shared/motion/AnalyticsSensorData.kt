/*
 * One sensor's capped sample window, plus the count of samples back-filled into it.
 */
package com.calvalio.droid.shared.motion

class AnalyticsSensorData(var type: SensorType, unitSensorDataWindowSize: Int) {
    val samples = ArrayCache<Float>(unitSensorDataWindowSize)
    var missingSamplesCount: Int = 0
}
