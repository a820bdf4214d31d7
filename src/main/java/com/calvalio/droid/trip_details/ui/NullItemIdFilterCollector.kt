package com.calvalio.droid.trip_details.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only null values reach the delegate. Every non-null id is dropped.
 */
internal class NullItemIdFilterCollector(private val delegate: FlowCollector<Long?>) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        if (value == null) delegate.emit(value)
    }
}
