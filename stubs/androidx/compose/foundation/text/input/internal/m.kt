// Stand-in for androidx.compose.foundation.text.input.internal's TransformedTextFieldState under its minified name m:
// the field's state a; the stand-in has no output transformation, so the shown text is the state's own.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.TextFieldState

class m(@JvmField val a: TextFieldState) {
    /** The text after the output transformation, as a state; the stand-in has none (null). */
    @JvmField
    val c: unnamed.DerivedStateOwner<*>? = null

    /** mapToTransformed: a range of the state's text in the shown text; with no transformation it is the same range. */
    fun f(range: Long): Long = range

    /** The shown text and selection (visualText). */
    fun d(): unnamed.TextSnapshot = a.d()

    /** selectCharsIn: selects a range of the shown text (packed, start in the high 32 bits). */
    fun j(range: Long) {
        a.selectPacked(range)
    }

    /** selectUntransformedCharsIn: selects a range of the state's own text. */
    fun k(range: Long) {
        a.selectPacked(range)
    }
}
