/*
 * Pairs a detection label with its motion activities, which may contain nulls.
 */
package com.calvalio.droid.shared.model.cpp.go_mode_detection_debug

data class DetectionType(
    val label: String,
    val motionActivities: Array<MotionActivity?>
)
