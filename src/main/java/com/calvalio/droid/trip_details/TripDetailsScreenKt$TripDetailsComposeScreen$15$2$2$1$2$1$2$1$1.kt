package com.calvalio.droid.trip_details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The trip details list's reveal scroll (TripDetailsActionLambda's third form): with the list at
 * its first item and scrolled less than the target, it scrolls the first item to the target offset.
 */
class `TripDetailsScreenKt$TripDetailsComposeScreen$15$2$2$1$2$1$2$1$1`(
    private val listState: androidx.compose.foundation.lazy.b,
    private val target: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0, target)
    }
}
