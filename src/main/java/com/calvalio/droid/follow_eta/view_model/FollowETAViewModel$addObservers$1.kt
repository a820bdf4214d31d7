package com.calvalio.droid.follow_eta.view_model

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.EventDispatcher

/** Publishes the placemarks of each follow-ETA model as the view model's projection results. */
class `FollowETAViewModel$addObservers$1`(
    private val viewModel: FollowETAViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getModelFlow().collect(EventDispatcher(viewModel, 14.toByte()))
    }
}
