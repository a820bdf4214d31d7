/*
 * Action callback that discards every UserAction, keeping the preview inert.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal object NearbyLinePreviewOnAction : (UserAction) -> Unit {
    override fun invoke(action: UserAction) {}
}
