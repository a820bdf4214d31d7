// Stand-in for androidx.compose.ui.text's TextLayoutResult and MultiParagraph, foundation's
// ScrollScope and ui.graphics' linear gradient Brush, under the names the re-homed code in
// `unnamed` gives them: the stand-in lays out no text, so a layout has no lines, every position
// lies at x 0 and the text runs left to right; a scroll scope has nothing to scroll; a brush keeps
// its colours and points, as nothing is drawn.
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

/** The paragraphs of a laid-out text: lineCount lines, each with its end offset, top and bottom. */
class TextParagraphs {
    val lineCount: Int get() = 0

    fun lineEnd(line: Int, visibleEnd: Boolean): Int = 0

    fun lineTop(line: Int): Float = 0f

    fun lineBottom(line: Int): Float = 0f
}

/** A laid-out text: its paragraphs, the x of an offset and the direction of the text at an offset. */
class TextLayout(@JvmField val paragraphs: TextParagraphs = TextParagraphs()) {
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
