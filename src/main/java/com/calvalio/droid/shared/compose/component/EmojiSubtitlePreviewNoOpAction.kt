/*
 * A singleton callback that takes any UserAction and ignores it.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal data object EmojiSubtitlePreviewNoOpAction : (UserAction) -> Unit {
    override fun invoke(p0: UserAction) = Unit
}
