/*
 * Runs as a no-argument callback bound to one action and its button. For an UNLOCK action it posts
 * a ButtonPostAction, built with that button and false, through the button's post method; every
 * other action type does nothing.
 */
package com.calvalio.droid.shared.ui

import com.calvalio.droid.shared.data.ButtonPostAction
import com.calvalio.droid.shared.data.PlacemarkActionSheetActionButton
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.model.cpp.ActionType

internal class UnlockActionCallback(private val action: PlacemarkActionSheetViewModel.ActionData, private val actionButton: PlacemarkActionSheetActionButton) : Function0<Unit> {
    override fun invoke() {
        if (action.action.getType() == ActionType.UNLOCK) {
            actionButton.post(ButtonPostAction(actionButton, false))
        }
    }
}
