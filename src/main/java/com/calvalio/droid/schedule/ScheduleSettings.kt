package com.calvalio.droid.schedule

/**
 * Schedule values shared between screens: the rider's walking time to the stop, in minutes, that
 * the alarm delta dialog shows beside the picker (0 when unknown).
 */
object ScheduleSettings {
    @JvmStatic
    var walkingMinutes = 0
}
