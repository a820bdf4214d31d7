/*
 * A coroutine body that keeps the bar chart's width and height and hands them, unchanged, to the
 * view model's protocol service when it runs.
 */
package com.calvalio.droid.service_changes_details.view_model

import com.calvalio.droid.service_changes_details.service.ServiceChangesDetailsBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Passes the bar chart's size to the service changes protocol. */
class `ServiceChangesViewModel$setBarChartSize$1`(
    private val viewModel: ServiceChangesViewModel,
    private val width: Float,
    private val height: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException unless that service is a
     * ServiceChangesDetailsBusinessService.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as ServiceChangesDetailsBusinessService).setBarChartSize(width, height)
    }
}
