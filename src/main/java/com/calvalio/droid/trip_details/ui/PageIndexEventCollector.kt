/*
 * Wraps each page index as a PageIndexChanged event and passes it straight to the delegate.
 */
package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GoInstructionEvent
import unnamed.PageIndexChanged

internal class PageIndexEventCollector(private val delegate: FlowCollector<GoInstructionEvent>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = delegate.emit(PageIndexChanged(value))
}
