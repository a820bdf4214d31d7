package com.calvalio.droid.shared.model.cpp.schedule

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType

/**
 * One departure of a schedule: its time, side and secondary texts, an alert, the accessibility and
 * occupancy it reports, its colours, and what it shows over itself (overlay), if anything; a page
 * with such a row shows its toggle. Its time (0 when it has none) feeds the list's depth statistics; its tap
 * action is what a tap on the row or its details button sends.
 */
class ScheduleViewItem(
    @JvmField val mainText: String,
    @JvmField val sideText: String,
    @JvmField val secondaryText: String,
    @JvmField val timeText: SmartString,
    @JvmField val subtitleText: SmartString?,
    @JvmField val alertText: SmartString?,
    @JvmField val accessibility: SmartString?,
    @JvmField val icon: ImageViewModel?,
    @JvmField val overlay: SmartString?,
    @JvmField val accentColor: Colors,
    @JvmField val onAccentColor: Colors,
    @JvmField val separatorColor: Colors,
    @JvmField val subtitleColor: Colors,
    @JvmField val accessibilityColor: Colors,
    @JvmField val occupancyBackgroundColor: Colors,
    @JvmField val occupancyForegroundColor: Colors,
    @JvmField val occupancyStatus: VehicleLocation.OccupancyStatus?,
    @JvmField val wheelchairAccessibility: WheelchairAccessibilityType?,
    @JvmField val showIndicator: Boolean,
    @JvmField val showSecondaryBadge: Boolean,
    @JvmField val strikeThrough: Boolean,
    @JvmField val hasDetails: Boolean,
    @JvmField val time: Long,
    @JvmField val tapAction: UserAction?,
)
