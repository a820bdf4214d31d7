/*
 * Describes one detected motion activity with a label, an emoji, confidence text, a background
 * color and an alpha value.
 */
package com.calvalio.droid.shared.model.cpp.go_mode_detection_debug

import com.calvalio.droid.shared.model.cpp.Colors

data class MotionActivity(
    val label: String,
    val emoji: String,
    val confidenceLevel: String,
    val backgroundColor: Colors,
    val alpha: Float
)
