package com.calvalio.droid.shared.motion

/** The device sensors whose samples an analytics unit keeps, one sample window each. */
enum class SensorType {
    ACCELEROMETER,
    GYROSCOPE,
    MAGNETOMETER,
}
