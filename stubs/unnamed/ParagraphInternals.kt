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

/**
 * The bidirectional runs of an Android layout's paragraphs (Compose's LayoutHelper): paragraphs end
 * after each line feed and at the text's end; a paragraph's Bidi is null when its text needs none.
 */
class BidiLayoutHelper(@JvmField val layout: Layout) {
    private val paragraphEnds: List<Int> = buildList {
        val text = layout.text
        var index = 0
        while (index < text.length) {
            val lineFeed = text.indexOf('\n', index)
            index = if (lineFeed < 0) text.length else lineFeed + 1
            add(index)
        }
        if (isEmpty()) add(0)
    }

    /** The paragraph holding [offset]; with [upstream], an offset at a paragraph's end belongs to it. */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val found = paragraphEnds.binarySearch(offset)
        val paragraph = if (found < 0) -(found + 1) else found + 1
        if (upstream && paragraph > 0 && offset == paragraphEnds[paragraph - 1]) return paragraph - 1
        return paragraph.coerceAtMost(paragraphEnds.size - 1)
    }

    fun paragraphStart(paragraph: Int): Int = if (paragraph == 0) 0 else paragraphEnds[paragraph - 1]

    fun paragraphBidi(paragraph: Int): java.text.Bidi? {
        val start = paragraphStart(paragraph)
        val end = paragraphEnds[paragraph]
        val chars = layout.text.subSequence(start, end).toString().toCharArray()
        if (!java.text.Bidi.requiresBidi(chars, 0, chars.size)) return null
        val flags = if (layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT)
            java.text.Bidi.DIRECTION_RIGHT_TO_LEFT else java.text.Bidi.DIRECTION_LEFT_TO_RIGHT
        return java.text.Bidi(chars, 0, null, 0, chars.size, flags)
    }
}
