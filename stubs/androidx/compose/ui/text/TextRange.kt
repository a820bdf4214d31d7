// Stand-in for androidx.compose.ui.text.TextRange: a selection or range of a text, from start to end.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int)
