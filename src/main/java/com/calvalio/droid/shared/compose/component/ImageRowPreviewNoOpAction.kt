/*
 * A singleton callback that ignores any UserAction given to it.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal data object ImageRowPreviewNoOpAction : (UserAction) -> Unit {
    override fun invoke(p0: UserAction) = Unit
}
