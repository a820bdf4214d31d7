/*
 * Describes one ground-truth choice with a label, an emoji, its selection state and an optional
 * tap action.
 */
package com.calvalio.droid.shared.model.cpp.go_mode_detection_debug

import com.calvalio.droid.shared.model.cpp.UserAction

data class GroundTruthButton(
    val label: String,
    val emoji: String,
    val isSelected: Boolean,
    val tapAction: UserAction?
)
