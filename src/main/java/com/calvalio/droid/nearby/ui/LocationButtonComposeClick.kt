package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction

// Click handler of the location button: reports its action.
internal class LocationButtonComposeClick(
    private val userPerformedAction: (UserAction) -> Unit,
    private val userAction: UserAction,
) : () -> Unit {
    /**
     * Every click reports the same UserAction given at construction.
     */
    override fun invoke() = userPerformedAction(userAction)
}
