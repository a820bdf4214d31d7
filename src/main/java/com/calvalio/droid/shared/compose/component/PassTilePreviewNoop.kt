/*
 * Supplies a UserAction handler that does nothing with the action it receives.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

object PassTilePreviewNoop : (UserAction) -> Unit {
    // Previews ignore user actions.
    override fun invoke(it: UserAction) {}
}
