/*
 * Describes one schedule row: colour, time, accessibility label, strikethrough flag, description
 * and left padding. Generated data-class equality covers it because it has no arrays.
 */
package com.calvalio.droid.shared.model.cpp.eta_details

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

data class ETAScheduleItem @Keep constructor(
    val color: Colors,
    val time: SmartString,
    val accessibilityLabel: SmartString,
    val isStrikethrough: Boolean,
    val description: SmartString,
    val leftPadding: Int,
)
