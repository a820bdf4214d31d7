package com.calvalio.droid.trip_details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The trip details list's return to its top after a trip action (TripDetailsActionLambda's second
 * form): the list scrolls to its first item, at the offset state holds (0 when it holds none).
 */
class `TripDetailsScreenKt$TripDetailsComposeScreen$15$2$2$1$1$1$5$3$1$1`(
    private val listState: androidx.compose.foundation.lazy.b,
    private val state: unnamed.ComposeState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0, (state.getValue() as? Int) ?: 0)
    }
}
