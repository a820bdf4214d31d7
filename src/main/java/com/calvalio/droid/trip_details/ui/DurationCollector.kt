/*
 * Converts each emitted number to a Long, wraps it in DurationValue and forwards it; a non-Number
 * value makes the cast throw.
 */
package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DurationValue

internal class DurationCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val longValue = (value as Number).toLong()
        val duration = DurationValue(longValue)
        downstream.emit(duration)
    }
}
