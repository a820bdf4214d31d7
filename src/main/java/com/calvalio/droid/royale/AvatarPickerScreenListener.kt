package com.calvalio.droid.royale

import com.calvalio.droid.shared.ui.EmojiUsernameListener
import com.calvalio.droid.shared.ui.EmojiUsernameView

/** The avatar picker's handling of its emoji username view: a requested arrangement is applied. */
class AvatarPickerScreenListener(
    val screen: AvatarPickerScreen,
    private val view: EmojiUsernameView,
) : EmojiUsernameListener {
    override fun onUsernameLayoutChange(layout: EmojiUsernameView.EmojiUsernameLayout) {
        view.applyLayout(layout, false)
    }
}
