/*
 * Wraps each incoming summary card in a SummaryCardChanged event and forwards it to the delegate
 * collector.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.GOSummaryCard
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GoInstructionEvent
import unnamed.SummaryCardChanged

internal class SummaryCardToEventCollector(private val delegate: FlowCollector<GoInstructionEvent>) : FlowCollector<GOSummaryCard> {
    override suspend fun emit(value: GOSummaryCard) = delegate.emit(SummaryCardChanged(value))
}
