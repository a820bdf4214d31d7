/*
 * Ignores every UserAction it receives, so callbacks have no effect.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal object NoAddressPreviewAction : (UserAction) -> Unit {
    override fun invoke(action: UserAction) {}
}
