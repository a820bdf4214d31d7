/*
 * Builds a label whose text is recased once at construction according to a TextCase index, then
 * compares labels by that final text and color.
 */
package com.calvalio.droid.shared.model.cpp

import java.util.Locale

class Label(_text: String, val color: Colors, _textCase: Int) {
    val text: String = when (TextCase.values()[_textCase]) {
        TextCase.Default ->
            _text
        TextCase.Capitalized ->
            let {
                // Only the first character changes: "hello world" becomes "Hello world", and an
                // empty text is returned as is.
                val firstChar = _text.getOrNull(0)
                if (firstChar == null) {
                    return@let _text
                } else {
                    var str = firstChar.toString()
                    if (firstChar.isLowerCase()) {
                        // The default locale drives the case mapping, so results can differ with
                        // the device language.
                        str = str.uppercase(Locale.getDefault())
                    }
                    return@let str + _text.substring(1)
                }
            }
        TextCase.Uppercased ->
            _text.uppercase(Locale.getDefault())
        TextCase.Lowercased ->
            _text.lowercase(Locale.getDefault())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Label

        // The case setting is not stored, so labels built with different cases but the same
        // resulting text and color are equal.
        if (text != other.text) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

}
