// Stand-in for Compose foundation's text selection layout under the names the re-homed code in
// `unnamed` gives it: SelectableInfo (TextLayoutHandle: a selectable's raw handle offsets and its
// layout), TextLayoutResult (LayoutResult), SelectionLayout (which handle moves, the previous
// selection and whether the handles cross), the boundary function of a selection adjustment
// (BoundaryFunction) and the character breaks of a text (TextIndexing). Nothing is laid out: a text's
// lines are its '\n'-separated lines, its words and characters come from java.text.BreakIterator,
// and a character's direction from its bidi class.
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.text.style.ResolvedTextDirection
import java.text.BreakIterator

/** The text a layout was made from. */
class LayoutInputText(@JvmField val annotatedText: AnnotatedText)

class AnnotatedText(@JvmField val text: String)

/** The lines of a laid-out text. */
class LaidOutParagraphs(private val text: String) {
    /** The line holding offset: the number of line breaks before it. */
    fun lineForOffset(offset: Int): Int = text.take(offset.coerceIn(0, text.length)).count { it == '\n' }
}

class LayoutResult(text: String) {
    @JvmField val layoutInput = LayoutInputText(AnnotatedText(text))
    @JvmField val multiParagraph = LaidOutParagraphs(text)

    private val text get() = layoutInput.annotatedText.text

    /** The word around offset, its start in the high 32 bits and its end in the low 32 bits. */
    fun wordBoundary(offset: Int): Long {
        val words = BreakIterator.getWordInstance()
        words.setText(text)
        val at = offset.coerceIn(0, text.length)
        val start = if (words.isBoundary(at)) at else words.preceding(at).coerceAtLeast(0)
        val end = words.following(at).let { if (it == BreakIterator.DONE) text.length else it }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    fun bidiRunDirection(offset: Int): ResolvedTextDirection {
        if (offset !in text.indices) return ResolvedTextDirection.Ltr
        return when (Character.getDirectionality(text[offset])) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> ResolvedTextDirection.Rtl
            else -> ResolvedTextDirection.Ltr
        }
    }
}

class TextLayoutHandle(
    @JvmField val selectableId: Long,
    @JvmField val rawStartOffset: Int,
    @JvmField val rawEndOffset: Int,
    @JvmField val rawPreviousOffset: Int,
    @JvmField val textLayout: LayoutResult,
) {
    /** The anchor at offset, with the direction of the character there. */
    fun anchorForOffset(offset: Int): TextLayoutRange = TextLayoutRange(textLayout.bidiRunDirection(offset), offset, selectableId)
}

class SelectionLayout(
    @JvmField val isStartHandle: Boolean,
    @JvmField val info: TextLayoutHandle,
    @JvmField val previousSelection: SelectionRange?,
) {
    /** How the raw handles lie: crossed when the start is after the end. */
    fun crossStatus(): CrossStatus = when {
        info.rawStartOffset < info.rawEndOffset -> CrossStatus.NOT_CROSSED
        info.rawStartOffset > info.rawEndOffset -> CrossStatus.CROSSED
        else -> CrossStatus.COLLAPSED
    }
}

/** The boundary around offset in info's text, its start in the high 32 bits and its end in the low 32 bits. */
fun interface BoundaryFunction {
    fun getBoundary(info: TextLayoutHandle, offset: Int): Long
}

object TextIndexing {
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int {
        val chars = BreakIterator.getCharacterInstance()
        chars.setText(text)
        return chars.following(offset).let { if (it == BreakIterator.DONE) text.length else it }
    }

    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int {
        val chars = BreakIterator.getCharacterInstance()
        chars.setText(text)
        return chars.preceding(offset).let { if (it == BreakIterator.DONE) 0 else it }
    }
}

/** The line of offset in info's layout, computed when first read. */
class LineForOffsetLambda(private val info: TextLayoutHandle, private val offset: Int, private val kind: Byte) : () -> Int {
    override fun invoke(): Int = info.textLayout.multiParagraph.lineForOffset(offset)
}

/**
 * The anchor of the moving handle snapped to the word around currentOffset: the start handle (or
 * the end handle when the handles cross) takes the word's start, the other its end.
 */
class SnappedAnchorLambda(
    private val info: TextLayoutHandle,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<Int>,
) : () -> TextLayoutRange {
    override fun invoke(): TextLayoutRange {
        val crossed = layout.crossStatus() == CrossStatus.CROSSED
        val boundary = info.textLayout.wordBoundary(currentOffset)
        val offset = if (layout.isStartHandle xor crossed) (boundary shr 32).toInt() else (boundary and 0xffffffffL).toInt()
        return info.anchorForOffset(offset)
    }
}
