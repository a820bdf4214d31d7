package com.calvalio.droid.follow_eta.view_model

import com.calvalio.droid.follow_eta.service.FollowETABusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Gives the follow-ETA protocol the width of the map area it lays its content out in. */
class `FollowETAViewModel$setDisplayAreaWidth$1`(
    private val viewModel: FollowETAViewModel,
    private val width: Double,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.protocolService as FollowETABusinessService
        service.withProtocol("setDisplayAreaWidth") { FollowETABusinessService.applyDisplayAreaWidth(service, width) }
    }
}
