package com.calvalio.droid.shared.model.cpp.schedule

/** One cell of a schedule section; departure (its time) is null for a cell without a departure. */
data class ScheduleViewItem(@JvmField val departure: Long?)
