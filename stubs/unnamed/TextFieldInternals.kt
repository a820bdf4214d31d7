// Stand-in for Compose foundation's text field internals under the names the re-homed lambdas in `unnamed` give
// them: the field's text with its selection (TextSnapshot, TextFieldCharSequence), the text layout's input and
// options and its per-node cache (LayoutInput, LayoutOptions, LayoutCache), the platform's text setting
// (PlatformSetting), the offset mapping of an output transformation (OffsetTranslator), a brush (PaintSource) and
// the layout result (LayoutResultProvider). Nothing is laid out or drawn; the values are kept.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The text of a field and its selection, start in the high 32 bits and end in the low. */
class TextSnapshot(@JvmField val text: CharSequence = "", @JvmField val selection: Long = 0L) {
    /** The composing region (IME composition), if any: none here, as no input method composes. */
    @JvmField
    val composition: PackedRange? = null
}

/** What a text layout is made from: its style, the density it is laid out at and its text. */
class LayoutInput(
    @JvmField val style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(),
    @JvmField val density: androidx.compose.ui.unit.Density = ScreenDensity(1f),
    @JvmField val text: androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(""),
)

/** How a text layout is made: single line or not, and its soft wrap. */
class LayoutOptions(@JvmField val singleLine: Boolean = false, @JvmField val softWrap: Boolean = true)

/** Whether the platform's own text handling is overridden. */
class PlatformSetting

/** A text layout node's cache of what its layout was last made from. */
class LayoutCache {
    @JvmField var textValue: TextSnapshot? = null
    @JvmField var textInput: LayoutInput? = null
    @JvmField var layoutOptions: LayoutOptions? = null
    @JvmField var onLayout: Action1<Any?>? = null
    @JvmField var innerState: Any? = null
    @JvmField var outerState: Any? = null
    @JvmField var platformSetting: PlatformSetting? = null
}

/** Maps offsets of the field's own text to those of the text shown; untransformed text maps each to itself. */
open class OffsetTranslator {
    open fun mapOffset(offset: Int): Int = offset
}

/** A brush a line or shape is painted with. */
class PaintSource(@JvmField val color: Long = 0L)

/** The field's current text layout, if laid out; here nothing is. */
open class LayoutResultProvider {
    open fun currentLayout(): TextLayoutHolder? = null
}

/** A laid-out text: its layout gives the cursor's rectangle at an offset. */
class TextLayoutHolder(@JvmField val layout: TextCursorLayout) {
    /** The number of laid-out lines: nothing is laid out here. */
    @JvmField var lineCount: Int = 0

    /** The line holding offset: the first, as nothing is laid out. */
    fun getLineForOffset(offset: Int): Int = 0

    /** The bottom of a line, in pixels: 0, as nothing is laid out. */
    fun getLineBottom(line: Int): Float = 0f

    /** The top, left and right of a line, in pixels: 0, as nothing is laid out. */
    fun getLineTop(line: Int): Float = 0f

    fun getLineLeft(line: Int): Float = 0f

    fun getLineRight(line: Int): Float = 0f

    /**
     * Writes the left, top, right and bottom of each character of range (a packed TextRange) into
     * boxes, four floats a character: nothing is laid out, so every box is the empty one at the
     * start and boxes keeps its zeros.
     */
    fun fillBoundingBoxes(range: Long, boxes: FloatArray) {
        java.util.Arrays.fill(boxes, 0, 4 * (TextRanges.end(range) - TextRanges.start(range)), 0f)
    }
}

interface TextCursorLayout {
    fun getCursorRect(offset: Int): Bounds
}

/** Reading a composition local from a modifier node: here the local's current value. */
object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = (local as CompositionLocal<*>).current
}

/** The composition locals of the app's text fields. */
object AppLocals {
    @JvmField
    val localPlatformSetting = staticCompositionLocalOf<PlatformSetting?> { null }
}

/** The content draw scope a text field's cursor is drawn in: toPx converts dp with the draw context's density. */
interface LayoutDrawScope : DrawReceiver {
    override fun toPx(dp: Float): Float = dp * ((drawContext().params.density as? androidx.compose.ui.unit.Density)?.density ?: 1f)
}
