/*
 * Suspends for 300 ms with delay, then passes the action to the callback. If the coroutine is
 * cancelled during the delay, the callback is never called.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlinx.coroutines.delay

internal suspend fun performActionAfterDelay(
    userPerformedAction: (UserAction) -> Unit,
    action: UserAction
) {
    val delayMillis = 300L
    delay(delayMillis)
    userPerformedAction(action)
}
