package com.calvalio.droid.vehicle_sheet

import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ButtonTheme
import unnamed.EventEmitter
import unnamed.HeartPressCollector
import unnamed.MutableValue

/**
 * This suspends while it collects interactions. The receiver must be an EventEmitter, or the
 * cast throws.
 */
internal suspend fun collectIsPressedAsStateForHearts(receiver: ButtonTheme, isPressed: MutableValue<Boolean>) {
    // A fresh list is created per call and shared with the collector.
    val list = ArrayList<Any?>()
    val interactions: MutableSharedFlow<*> = (receiver as EventEmitter).events
    interactions.collect(HeartPressCollector(list, isPressed))
}
