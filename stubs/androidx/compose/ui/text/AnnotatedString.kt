// Stand-in for androidx.compose.ui.text.AnnotatedString: the text and its span styles by range.
package androidx.compose.ui.text

class AnnotatedString(val text: String, val spanStyles: List<Range<Any>> = emptyList()) : CharSequence by text {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    override fun toString() = text
}
