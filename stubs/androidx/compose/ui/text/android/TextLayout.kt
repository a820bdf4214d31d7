// Stand-in for androidx.compose.ui.text.android.TextLayout (the platform layout of a paragraph): the baselines of its lines.
package androidx.compose.ui.text.android

/** A paragraph's platform layout: lineBaselines holds the baseline of each line, from the paragraph's top. */
class TextLayout(@JvmField val lineBaselines: FloatArray = FloatArray(0)) {
    /** getLineBaseline, by its minified name. */
    fun d(line: Int): Float = lineBaselines[line]
}
