/*
 * Replaces every emitted value with the GoInstruction object before passing it downstream, so only
 * the number of emissions carries through.
 */
package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GoInstruction

internal class LongToInstructionCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val longValue = value as Long
        downstream.emit(GoInstruction)
    }
}
