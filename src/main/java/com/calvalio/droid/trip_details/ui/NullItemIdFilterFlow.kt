package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect collects source again through the collector that drops null ids.
 */
internal class NullItemIdFilterFlow(private val source: Flow<Long?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) = source.collect(NullItemIdFilterCollector(collector))
}
