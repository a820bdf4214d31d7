package com.calvalio.droid.schedule

/**
 * Schedule values shared between screens: the minutes the alarm delta dialog shows beside its
 * picker (0 when unknown), which the GO screen stores, rounded from the ride's time to departure,
 * before it opens its alarm and walking time dialogs.
 */
object ScheduleSettings {
    @JvmField
    var walkingMinutes = 0
}
