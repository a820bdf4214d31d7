/*
 * Describes a time picker as a title, its options and the action sent when it is tapped.
 * resolveTimeZone picks the zone used for option times, and equals and hashCode treat the option
 * array by content.
 */
package com.calvalio.droid.shared.model.cpp.trip_planner_time_picker

import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.Arrays
import java.util.TimeZone

class TripPlannerTimePicker {
    val title: String
    val pickerOptions: Array<PickerOption>
    val tapAction: UserAction

    constructor(title: String, pickerOptions: Array<PickerOption>, tapAction: UserAction) {
        this.title = title
        this.pickerOptions = pickerOptions
        this.tapAction = tapAction
    }

    // The last option that carries a time zone wins, otherwise the device default is used
    fun resolveTimeZone(): TimeZone {
        var timeZone = TimeZone.getDefault()
        // With options whose zones are null, A and B, the result is B; an empty array or all-null
        // zones keeps the device default.
        for (pickerOption in pickerOptions) {
            pickerOption.timeZone.let {
                if (it != null) {
                    timeZone = it
                }
            }
        }
        return timeZone
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || TripPlannerTimePicker::class.java != other::class.java) {
            return false
        }
        val tripPlannerTimePicker = other as TripPlannerTimePicker
        if (this.title != tripPlannerTimePicker.title) {
            return false
        }
        // Arrays.equals compares element by element through PickerOption.equals, whereas == on two
        // arrays would compare only their references.
        if (!Arrays.equals(
                this.pickerOptions,
                tripPlannerTimePicker.pickerOptions
            )
        ) {
            return false
        }
        return tapAction == tripPlannerTimePicker.tapAction
    }

    override fun hashCode(): Int {
        return (title.hashCode() * 31 + Arrays.hashCode(pickerOptions)) * 31 + tapAction.hashCode()
    }
}
