/*
 * A zero-argument callback that sends the captured userAction to userPerformedAction on every
 * invocation, so a caller that expects () -> Unit can bind both values ahead of time.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal class RowButtonComposeUserAction(
    private val userPerformedAction: (UserAction) -> Unit,
    private val userAction: UserAction,
) : () -> Unit {
    override fun invoke() {
        userPerformedAction.invoke(userAction)
    }
}
