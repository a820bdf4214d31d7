/*
 * Collects the upstream through a new PageIndexEventCollector wrapped around the given collector,
 * created once for each collect call.
 */
package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GoInstructionFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val filterCollector = PageIndexEventCollector(collector)
        upstream.collect(filterCollector)
    }
}
