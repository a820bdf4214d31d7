package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only non-null values reach the delegate. Every null id is dropped.
 */
internal class NullItemIdFilterCollector(private val delegate: FlowCollector<Long?>) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        if (value != null) delegate.emit(value)
    }
}
