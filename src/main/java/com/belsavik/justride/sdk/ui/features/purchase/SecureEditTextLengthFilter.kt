/*
 * Android input filter that caps the text at maxLength characters, not counting spaces, so
 * separators added by formatting do not use up the limit.
 */
package com.belsavik.justride.sdk.ui.features.purchase

import android.text.InputFilter
import android.text.Spanned

class SecureEditTextLengthFilter(
    private val maxLength: Int
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val unmodifiedBeginning = dest.subSequence(0, dstart).toString()
        val unmodifiedEnd = dest.subSequence(dend, dest.length).toString()
        // The text that remains is dest without the replaced range [dstart, dend).
        val currentTextWithoutSpaces = (unmodifiedBeginning + unmodifiedEnd).replace(" ", "")
        val addedTextWithoutSpaces = source.subSequence(start, end).toString().replace(" ", "")
        val newLengthWithoutSpaces = currentTextWithoutSpaces.length + addedTextWithoutSpaces.length
        // Null accepts the edit as typed, e.g. maxLength 16 with 15 digits kept and 2 pasted gives
        // 17, so that paste is refused.
        return if (newLengthWithoutSpaces <= maxLength) {
            null
        } else {
            // Returning the replaced range keeps the old text, so the whole edit is rejected
            // rather than cut short.
            dest.subSequence(dstart, dend)
        }
    }
}
