/*
 * Narrows an untyped flow to ConfigEvent values, forwarding each one to the wrapped collector and
 * silently dropping everything else.
 */
package io.intercom.android.sdk.utilities

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConfigEvent

internal class ConversationEventFilter(
    private val downstream: FlowCollector<ConfigEvent>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ConfigEvent) downstream.emit(value)
    }
}
