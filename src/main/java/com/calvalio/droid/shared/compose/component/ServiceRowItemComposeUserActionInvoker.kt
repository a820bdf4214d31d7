/*
 * Callable that passes the row's userAction to the callback, and does nothing when the row has no
 * action.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ServiceRowItemComponent

internal class ServiceRowItemComposeUserActionInvoker(
    private val component: ServiceRowItemComponent,
    private val userPerformedAction: (UserAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        component.userAction?.let {
            userPerformedAction(it)
        }
    }
}
