/*
 * Ignores every UserAction, so the preview row's callback has no effect.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal object PreviewAction : (UserAction) -> Unit {
    override fun invoke(action: UserAction) {}
}
