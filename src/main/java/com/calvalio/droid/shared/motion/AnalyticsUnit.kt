/*
 * One time slice of sensor data. endDate is startDate plus duration seconds, so a duration of 10
 * puts it 10,000 ms later. It holds one sample window per SensorType, in enum order.
 */
package com.calvalio.droid.shared.motion

import java.util.Date

class AnalyticsUnit(val startDate: Date, duration: Int, unitSensorDataWindowSize: Int) {
    val endDate: Date = Date(startDate.time + duration * 1000)
    var appState = AppState.FOREGROUND
    var batteryLevel = 0
    var sensors: Collection<AnalyticsSensorData> =
        SensorType.values().map { AnalyticsSensorData(it, unitSensorDataWindowSize) }
    var finalized = false

    override fun toString(): String {
        return "AnalyticsUnit(startDate=$startDate, appState=$appState, endDate=$endDate, batteryLevel=$batteryLevel, sensors=$sensors)"
    }
}
