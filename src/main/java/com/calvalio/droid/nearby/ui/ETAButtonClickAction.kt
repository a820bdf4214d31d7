package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.ETAButton

internal class ETAButtonClickAction(
    private val userPerformedAction: (UserAction) -> Unit,
    private val etaButton: ETAButton,
) : () -> Unit {
    override fun invoke() {
        // The action is read from the captured button at click time, not at construction.
        userPerformedAction(etaButton.action)
    }
}
