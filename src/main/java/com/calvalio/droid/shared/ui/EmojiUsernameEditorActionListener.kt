package com.calvalio.droid.shared.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The username editor's done key: editing ends and the focus leaves the view. */
class EmojiUsernameEditorActionListener(private val view: EmojiUsernameView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        view.clearFocus()
        return true
    }
}
