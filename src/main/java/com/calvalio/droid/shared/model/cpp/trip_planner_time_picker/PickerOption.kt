/*
 * Holds one choice in the trip planner's time picker: its label, whether it is selected, an
 * optional time and time zone, and the action to send when it is chosen. The constructor turns raw
 * inputs into nullable fields. equals and hashCode compare the same five fields, so options
 * compare by value wherever they are compared element by element.
 */
package com.calvalio.droid.shared.model.cpp.trip_planner_time_picker

import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.TimeZone

class PickerOption {
    val title: String
    val selected: Boolean
    val date: Long?
    val action: UserAction
    val timeZone: TimeZone?

    constructor(title: String, isSelected: Boolean, _date: Long, _timeZone: String?, selectedAction: UserAction) {
        this.title = title
        this.selected = isSelected
        // The date arrives in seconds and is kept in milliseconds
        this.date = if (_date != 0L) _date * 1000 else null as Long?
        this.timeZone = if (_timeZone != null && _timeZone.length > 0) TimeZone.getTimeZone(_timeZone) else null as TimeZone?
        this.action = selectedAction
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || PickerOption::class.java != obj.javaClass) {
            return false
        }
        val pickerOption = obj as PickerOption
        if (title != pickerOption.title) {
            return false
        }
        if (selected != pickerOption.selected) {
            return false
        }
        if (action != pickerOption.action) {
            return false
        }
        if (date == null) {
            if (pickerOption.date != null) {
                return false
            }
        } else if (date != pickerOption.date) {
            return false
        }


        return if (this.timeZone == null) {
            pickerOption.timeZone == null
        } else this.timeZone == pickerOption.timeZone
    }

    /**
     * Combines exactly the fields that equals checks, so equal options always hash equally.
     */
    override fun hashCode(): Int {
        val i = (((title.hashCode() * 31 + selected.hashCode()) * 31 + action.hashCode()) * 31 +
            (date?.hashCode() ?: 0)) * 31
        return i + (timeZone?.hashCode() ?: 0)
    }
}
