/*
 * When invoked, passes the model's userAction to the callback; a null userAction makes the call do
 * nothing.
 */
package com.calvalio.droid.shared.compose

import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.Checkbox

internal class CheckboxUserActionHandler(
    private val model: Checkbox,
    private val userPerformedAction: (UserAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        model.userAction?.let { userPerformedAction(it) }
    }
}
