/*
 * Turns a flow of summary cards into GoInstructionEvents; each collect collects the source again,
 * wrapping every card through SummaryCardToEventCollector.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.GOSummaryCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GoInstructionEvent

internal class SummaryCardToEventFlow(private val source: Flow<GOSummaryCard>) : Flow<GoInstructionEvent> {
    override suspend fun collect(collector: FlowCollector<GoInstructionEvent>) = source.collect(SummaryCardToEventCollector(collector))
}
