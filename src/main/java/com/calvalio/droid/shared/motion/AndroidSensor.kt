/*
 * Declares one package-level constant, the sensor refresh interval.
 */
package com.calvalio.droid.shared.motion

const val SENSOR_REFRESH_INTERVAL = 10000
