package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps each number of the original flow to a DurationValue.
 *
 * @param source The original flow of elements.
 */
internal class DurationFlow(private val source: Flow<Any?>) : Flow<Any?> {

    /**
     * Mapping runs lazily on each collect; a non-Number item fails the whole collection.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val filterCollector = DurationCollector(collector)
        source.collect(filterCollector)
    }
}
