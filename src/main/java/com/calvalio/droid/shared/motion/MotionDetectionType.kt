/*
 * Enumerates three motion detection kinds: Device, TransitMl and ML.
 */
package com.calvalio.droid.shared.motion

enum class MotionDetectionType {
    Device,
    TransitMl,
    ML
}
