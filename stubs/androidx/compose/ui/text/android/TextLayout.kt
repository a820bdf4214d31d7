// Stand-in for androidx.compose.ui.text.android.TextLayout (the platform layout of a paragraph): the baselines and the
// right edges of its lines.
package androidx.compose.ui.text.android

/** A paragraph's platform layout: lineBaselines holds the baseline of each line, from the paragraph's top; lineRights the x of each line's right edge. */
class TextLayout(@JvmField val lineBaselines: FloatArray = FloatArray(0), @JvmField val lineRights: FloatArray = FloatArray(0)) {
    /** getLineBaseline, by its minified name. */
    fun d(line: Int): Float = lineBaselines[line]

    /** getLineRight, by its minified name: where a cursor after the line's last character stands (left to right). */
    fun h(line: Int): Float = lineRights[line]
}
