// Stand-in for Compose foundation's text field internals under the names the re-homed lambdas in
// `unnamed` use: TextFieldValue (TextInputValue) and its text (StyledText), TextRange's packed form
// (TextRangeValue), OffsetMapping, the legacy text field state (TextSelectionState) with its
// TextLayoutResult (SelectionLayoutResult, TextLayoutData), and TextPainter. Nothing is drawn.
package unnamed

import android.graphics.Path

/** The text of a text field value. */
class StyledText(@JvmField val plainText: String)

/** A text field's value: its text and its selection, a packed TextRange. */
class TextInputValue(@JvmField val text: StyledText, @JvmField val selection: Long)

/** A TextRange: start in the high 32 bits, end in the low 32 bits. */
class TextRangeValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun start(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun end(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        /** The number of characters the range covers. */
        @JvmStatic
        fun length(packed: Long): Int = end(packed) - start(packed)

        /** TextRange(start, end) packed: start in the high 32 bits. */
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        /** The larger end of the range. */
        @JvmStatic
        fun max(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())

        /** The smaller end of the range. */
        @JvmStatic
        fun min(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

        /** Whether the range starts after it ends. */
        @JvmStatic
        fun isReversed(packed: Long): Boolean = (packed shr 32).toInt() > packed.toInt()

        /** The range as TextRange prints it. */
        @JvmStatic
        fun describe(packed: Long): String = "TextRange(" + (packed shr 32).toInt() + ", " + packed.toInt() + ")"
    }
}

/** Maps offsets of the original text to the transformed (displayed) text. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int

    fun transformedToOriginal(offset: Int): Int
}

/** TextFieldValue: the text, its selection and composition (packed, start in the high 32 bits; null composition for none). */
class TextFieldContent(@JvmField val annotatedString: AnnotatedText, @JvmField val selection: Long, @JvmField val composition: Long?)

/**
 * What a legacy text field's semantics read: its offset mapping, whether it is enabled, its value,
 * its selection manager and its state (whose onValueChange takes a new value).
 */
class TextFieldSelectionNode(
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val enabled: Boolean,
    @JvmField val value: TextFieldContent,
    @JvmField val selectionManager: androidx.compose.foundation.text.selection.g,
    @JvmField val state: TextSelectionState,
)

/** The text style of a layout's input: color() is its packed color. */
class TextStyleData(@JvmField val color: Long) {
    fun color(): Long = color
}

class TextLayoutInput(@JvmField val style: TextStyleData)

/** TextLayoutResult: the input it was laid out from; a range's path is empty (nothing is laid out). */
class TextLayoutData(@JvmField val input: TextLayoutInput) {
    fun pathForRange(start: Int, end: Int): Path = Path()
}

class SelectionLayoutResult(@JvmField val layout: TextLayoutData)

/** The legacy text field state: its layout result, if laid out, and the highlight it paints. */
class TextSelectionState(
    @JvmField val highlightRange: DerivedStateOwner<*>,
    @JvmField val composingRange: DerivedStateOwner<*>,
    @JvmField val highlightPaint: GraphicsPaint,
    @JvmField val highlightColor: Long,
) {
    @JvmField
    var layout: SelectionLayoutResult? = null

    /** Takes each new value of the field. */
    @JvmField
    var onValueChange: Action1<Any?>? = null

    fun layoutResult(): SelectionLayoutResult? = layout
}

/** Compose's Paint: keeps its color. */
class GraphicsPaint {
    @JvmField
    var color: Long = 0L

    fun setColor(color: Long) {
        this.color = color
    }

    /** The platform paint behind this paint (Compose's asFrameworkPaint). */
    @JvmField
    val frameworkPaint = android.graphics.Paint()
}

/** Paints a laid-out text on a canvas: there is nothing to paint here. */
object TextPainter {
    @JvmStatic
    fun paint(canvas: Any?, layout: TextLayoutData) {
    }
}

/** Compose's TextRange(start, end) in its packed form: start in the high 32 bits, end in the low. */
object TextRangeFactory {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Compose foundation's SelectionAdjustment, by the adjustments used. */
enum class SelectionAdjustmentKind { CharacterWithWordAccelerate }

/** The selection adjustment a handle drag applies. */
object SelectionAdjusters {
    @JvmField
    val dragAdjustment: SelectionAdjustmentKind = SelectionAdjustmentKind.CharacterWithWordAccelerate
}
