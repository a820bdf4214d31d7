/*
 * Click handler that passes the tap action stored on a NearbyETAButton to the given user-action
 * callback each time it is invoked, with no checks.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.NearbyETAButton

internal class ETAButtonClickAction(
    private val userPerformedAction: (UserAction) -> Unit,
    private val etaButton: NearbyETAButton,
) : () -> Unit {
    override fun invoke() {
        userPerformedAction(etaButton.tapAction)
    }
}
