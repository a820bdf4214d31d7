package com.calvalio.droid.follow_eta.view_model

import com.calvalio.droid.follow_eta.service.FollowETABusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tells the follow-ETA protocol that the user moved the map, once the protocol exists. */
class `FollowETAViewModel$reportMapMoved$1`(
    private val viewModel: FollowETAViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.protocolService as FollowETABusinessService
        service.withProtocol("reportMapMoved") { FollowETABusinessService.notifyMapMoved(service) }
    }
}
