/*
 * Turns a tap into a no-argument callback: a non-null component.userAction is passed to
 * userPerformedAction, and a null one does nothing.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.PassTileButtonComponent

class PassTileButtonTapAction(
    private val component: PassTileButtonComponent,
    private val userPerformedAction: (UserAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        component.userAction?.let { userAction ->
            userPerformedAction.invoke(userAction)
        }
    }

}
