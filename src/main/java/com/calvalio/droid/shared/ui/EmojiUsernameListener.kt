package com.calvalio.droid.shared.ui

/** Told when the emoji username view asks to switch between its BIG and SMALL arrangements. */
interface EmojiUsernameListener {
    fun onUsernameLayoutChange(layout: EmojiUsernameView.EmojiUsernameLayout)
}
