package com.calvalio.droid.trip_details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The trip details list's return to its top (TripDetailsActionLambda's first form, launched as the
 * overlay it belongs to is hidden): the list scrolls to its first item, at the offset state holds
 * (0 when it holds none).
 */
class `TripDetailsScreen$ComposeView$2$1$1`(
    private val state: unnamed.ComposeState,
    private val listState: androidx.compose.foundation.lazy.b,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0, (state.getValue() as? Int) ?: 0)
    }
}
