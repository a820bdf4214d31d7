// Stand-in for androidx.compose.foundation.text.input's TextFieldState and TextFieldBuffer: a text
// field's text and selection, changed through edit; a change is a state write, so readers compose again.
package androidx.compose.foundation.text.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange

open class TextFieldState(initialText: String = "", initialSelection: TextRange = TextRange(initialText.length, initialText.length)) {
    private val value = mutableStateOf(TextFieldBuffer(initialText, initialSelection))

    val text: CharSequence get() = value.value.text

    val selection: TextRange get() = value.value.selection

    /** Runs the block on a copy of the text and selection, then keeps the copy. */
    fun edit(block: TextFieldBuffer.() -> Unit) {
        val current = value.value
        val buffer = TextFieldBuffer(current.text, current.selection)
        buffer.block()
        value.value = buffer
    }

    /** The text and selection as one snapshot, the selection packed (start in the high 32 bits), as minified callers read it (d). */
    fun d(): unnamed.TextSnapshot =
        unnamed.TextSnapshot(text, (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL))

    /** Selects the packed range (start in the high 32 bits, end in the low); the text stays. */
    fun selectPacked(range: Long) {
        edit { selection = TextRange((range shr 32).toInt(), range.toInt()) }
    }

    fun setTextAndPlaceCursorAtEnd(text: String) {
        edit { replace(0, length, text) }
    }
}

/** The text and selection an edit changes. */
class TextFieldBuffer(text: String, var selection: TextRange) {
    private val builder = StringBuilder(text)

    val text: String get() = builder.toString()

    val length: Int get() = builder.length

    /** Replaces start..end with the given text; the cursor is placed after it. */
    fun replace(start: Int, end: Int, text: CharSequence) {
        builder.replace(start, end, text.toString())
        selection = TextRange(start + text.length, start + text.length)
    }
}
