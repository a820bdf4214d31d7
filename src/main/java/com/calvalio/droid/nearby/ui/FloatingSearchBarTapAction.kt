/*
 * Tap handler that first runs the bar-tap callback synchronously. It then launches a coroutine in
 * the given scope that calls performActionAfterDelay, so the user action is delivered about 300 ms
 * later.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FloatingSearchBarTapAction(
    private val tapFloatingSearchBar: () -> Unit,
    private val scope: CoroutineScope,
    private val userPerformedAction: (UserAction) -> Unit,
    private val action: UserAction
) : () -> Unit {
    override fun invoke() {
        tapFloatingSearchBar()
        // launch returns immediately. If the scope is cancelled before the delay ends, the action
        // is never delivered.
        scope.launch { performActionAfterDelay(userPerformedAction, action) }
    }
}
