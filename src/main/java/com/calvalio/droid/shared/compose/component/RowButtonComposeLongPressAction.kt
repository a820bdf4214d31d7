/*
 * A zero-argument callback that passes the captured longPressAction to userPerformedAction every
 * time it runs, so both values are bound when it is created.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal class RowButtonComposeLongPressAction(
    private val userPerformedAction: (UserAction) -> Unit,
    private val longPressAction: UserAction,
) : () -> Unit {
    override fun invoke() {
        userPerformedAction.invoke(longPressAction)
    }
}
