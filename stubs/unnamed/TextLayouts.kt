// Stand-in for androidx.compose.ui.text's TextLayoutResult and MultiParagraph, foundation's
// ScrollScope and ui.graphics' linear gradient Brush, under the names the re-homed code in
// `unnamed` gives them: the stand-in lays out no text, so a layout has no lines, every position
// lies at x 0 and the text runs left to right; a scroll scope has nothing to scroll; a brush keeps
// its colours and points, as nothing is drawn.
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

/** The paragraphs of a laid-out text: lineCount lines, each with its end offset, top and bottom. */
class TextParagraphs {
    @JvmField
    val lineCount: Int = 0

    /** The paragraphs with the lines each holds, in text order. */
    @JvmField
    val paragraphInfos: ArrayList<ParagraphEntry> = ArrayList()

    /** Throws when line is not one of the lineCount lines. */
    fun checkLineIndex(line: Int) {
        require(line in 0 until lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
    }

    fun lineEnd(line: Int, visibleEnd: Boolean): Int = 0

    /** The line holding offset; with no lines laid out, the first. */
    fun lineForOffset(offset: Int): Int = 0

    fun lineTop(line: Int): Float = 0f

    fun lineBottom(line: Int): Float = 0f
}

/** A laid-out text: its paragraphs, the x of an offset and the direction of the text at an offset. */
class TextLayout(
    @JvmField val paragraphs: TextParagraphs = TextParagraphs(),
    @JvmField val input: LayoutInput = LayoutInput(),
    /** The layout's packed size: width in the high 32 bits, height in the low. */
    @JvmField val size: Long = 0L,
) {
    fun getLineTop(line: Int): Float = paragraphs.lineTop(line)

    fun getLineBottom(line: Int): Float = paragraphs.lineBottom(line)

    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float = 0f

    fun directionAt(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr
}

/** A scroll scope: consume scrolls by delta and answers how much of it was used. */
interface ScrollConsumer {
    fun consume(delta: Float): Float
}

/** The scroll scope of a scrollable with nothing to scroll: it uses none of a delta. */
class ScrollConsumerImpl : ScrollConsumer {
    override fun consume(delta: Float): Float = 0f
}

/** A linear gradient brush: its colours, their stops (evenly spread when null), its packed start and end points and tile mode. */
class GradientBrush(
    @JvmField val colors: List<TextFieldTint>,
    @JvmField val stops: List<Float>?,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val tileMode: Int,
) : androidx.compose.ui.graphics.Brush()

object Gradients {
    /** A left-to-right gradient from startX to endX through the colours at their stops. */
    @JvmStatic
    fun horizontal(colorStops: Array<Pair<Float, TextFieldTint>>, startX: Float, endX: Float): GradientBrush =
        GradientBrush(
            colorStops.map { it.second },
            colorStops.map { it.first },
            startX.toRawBits().toLong() shl 32,
            endX.toRawBits().toLong() shl 32,
            0,
        )
}

/** One paragraph of a laid-out text: its lines startLine (inclusive) to endLine (exclusive) and its top. */
class ParagraphEntry(
    @JvmField val paragraph: androidx.compose.ui.text.a,
    @JvmField val startLine: Int,
    @JvmField val endLine: Int,
    @JvmField val top: Float,
)

object ParagraphLookup {
    /** The index in paragraphInfos of the paragraph holding line, by binary search over their line ranges. */
    @JvmStatic
    fun findParagraphForLine(line: Int, paragraphInfos: List<ParagraphEntry>): Int {
        var low = 0
        var high = paragraphInfos.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val entry = paragraphInfos[mid]
            when {
                entry.startLine > line -> high = mid - 1
                entry.endLine <= line -> low = mid + 1
                else -> return mid
            }
        }
        return -(low + 1)
    }
}
