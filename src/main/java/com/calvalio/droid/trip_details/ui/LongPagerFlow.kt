/*
 * Collects the source through LongToInstructionCollector, so each value it emits reaches the given
 * collector as GoInstruction.
 */
package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPagerFlow(private val source: NullItemIdFilterFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val filterCollector = LongToInstructionCollector(collector)
        source.collect(filterCollector)
    }
}
