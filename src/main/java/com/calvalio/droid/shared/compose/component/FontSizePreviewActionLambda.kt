/*
 * Drops every UserAction it receives, so clicks in FontSizePreviewContentLambda's button do
 * nothing.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal object FontSizePreviewActionLambda : (UserAction) -> Unit {
    override fun invoke(action: UserAction) {
    }
}
