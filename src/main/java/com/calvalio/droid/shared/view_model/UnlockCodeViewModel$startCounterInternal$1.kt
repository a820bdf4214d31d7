package com.calvalio.droid.shared.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The unlock countdown: waits until the expiration time (wall-clock milliseconds), then marks the
 * counter as run out.
 */
class `UnlockCodeViewModel$startCounterInternal$1`(
    private val viewModel: UnlockCodeViewModel,
    private val expirationTime: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remaining = expirationTime - System.currentTimeMillis()
        if (remaining > 0) {
            delay(remaining)
        }
        viewModel.counter.setValue(true)
    }
}
