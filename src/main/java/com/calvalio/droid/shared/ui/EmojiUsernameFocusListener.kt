package com.calvalio.droid.shared.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.u0_2

/** Shows the keyboard while the username editor has the focus and hides it when the focus leaves. */
class EmojiUsernameFocusListener(private val binding: u0_2, private val context: Context) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val keyboard = context.getSystemService(InputMethodManager::class.java) ?: return
        if (hasFocus) {
            keyboard.showSoftInput(binding.u, InputMethodManager.SHOW_IMPLICIT)
        } else {
            keyboard.hideSoftInputFromWindow(binding.u.windowToken, 0)
        }
    }
}
