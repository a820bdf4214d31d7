/*
 * A singleton callback that drops every UserAction passed to it.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal data object AvatarButtonPreviewNoOpAction : (UserAction) -> Unit {
    override fun invoke(p0: UserAction) = Unit
}
