package com.calvalio.droid.vehicle_sheet

import kotlinx.coroutines.flow.h0
import unnamed.EventEmitter
import unnamed.EventEmitterImpl
import unnamed.HeartPressCollector
import unnamed.MutableValue

/**
 * This suspends while it collects interactions. The receiver must be an EventEmitterImpl, or the
 * cast throws.
 */
internal suspend fun collectIsPressedAsStateForHearts(receiver: EventEmitter, isPressed: MutableValue) {
    // A fresh list is created per call and shared with the collector.
    val list = ArrayList<Any?>()
    val interactions: h0 = (receiver as EventEmitterImpl).interactions
    interactions.collect(HeartPressCollector(list, isPressed, 5.toByte()))
}
