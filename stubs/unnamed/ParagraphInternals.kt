// Stand-in for androidx.compose.ui.text's MultiParagraph.ParagraphInfo, AndroidParagraph, its
// TextLayout over an android.text.Layout and the HorizontalPositionCache, under the names the
// re-homed text code uses: each answers from the Android layout it holds.
package unnamed

import android.text.Layout

/** A paragraph's text layout: line lookups and line bounds from its Android layout. */
class ParagraphLayout(@JvmField val layout: Layout) {
    fun getLineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

    fun getLineEnd(line: Int): Int = layout.getLineEnd(line)

    fun getLineTop(line: Int): Float = layout.getLineTop(line).toFloat()

    fun getLineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()
}

/** One paragraph of a multi-paragraph text: its layout (d) and its height (f). */
class TextParagraph(@JvmField val d: ParagraphLayout, @JvmField val f: Float)

/** Where a paragraph sits in the whole text: its characters run from startIndex to endIndex. */
class ParagraphInfo(@JvmField val paragraph: TextParagraph, @JvmField val startIndex: Int, @JvmField val endIndex: Int) {
    /** An index of the whole text as an index in this paragraph, clamped to the paragraph. */
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}

/** Horizontal positions of offsets in a paragraph's layout, on the primary or the secondary edge. */
class HorizontalPositionCache(private val layout: ParagraphLayout) {
    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, usePrimaryDirection: Boolean): Float =
        if (usePrimaryDirection) layout.layout.getPrimaryHorizontal(offset) else layout.layout.getSecondaryHorizontal(offset)
}
