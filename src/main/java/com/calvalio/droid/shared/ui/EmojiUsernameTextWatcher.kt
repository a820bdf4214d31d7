package com.calvalio.droid.shared.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.ui.node.u0_2

/** Keeps the name label's description on the name being typed, as setNameTexts sets it. */
class EmojiUsernameTextWatcher(private val binding: u0_2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.p.contentDescription = s?.toString()
    }
}
