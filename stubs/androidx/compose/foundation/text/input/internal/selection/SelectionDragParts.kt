// Stand-in for what Compose foundation's TextFieldSelectionState (c) drags a selection handle with:
// its text layout state (TextLayoutStateRef: currentResult is the last text layout, none here, as
// nothing is laid out) and its text field state (TextFieldStateRef: d is the visible text, whose e is
// its selection as a packed TextRange; j selects a range). Without a layout a handle drag changes
// nothing.
package androidx.compose.foundation.text.input.internal.selection

class TextLayoutStateRef : unnamed.CoordinatesHolder {
    fun currentResult(): TextLayoutSnapshot? = null

    /** The text's and the decoration box's coordinates: none, as nothing is laid out. */
    override fun getInnerCoordinates(): androidx.compose.ui.layout.LayoutCoordinates? = null

    override fun getOuterCoordinates(): androidx.compose.ui.layout.LayoutCoordinates? = null

    /** The core text node's coordinates, as a state: none, as nothing is laid out. */
    @JvmField
    val coreCoordinatesState: unnamed.MutableValue<androidx.compose.ui.layout.LayoutCoordinates?> = androidx.compose.runtime.mutableStateOf(null)

    /** The text's layout result (TextLayoutResult): none, as nothing is laid out. */
    fun getLayoutResult(): unnamed.TextSpanHolder? = null

    /** The offset of the character at position (a packed Offset): -1 without a layout. */
    fun getOffsetForPosition(position: Long): Int = currentResult()?.paragraphs?.offsetFor(position) ?: -1
}

/** A text layout: paragraphs gives the offset of the character at a position. */
class TextLayoutSnapshot(@JvmField val paragraphs: ParagraphOffsets)

fun interface ParagraphOffsets {
    fun offsetFor(position: Long): Int
}

/** A text field's visible text: d is its characters (none here, as no text is held), e is its selection. */
class VisibleText(@JvmField val e: Long, @JvmField val d: CharSequence = "")

class TextFieldStateRef {
    @JvmField
    var selection: Long = 0L

    fun d(): VisibleText = VisibleText(selection)

    fun j(range: Long) {
        selection = range
    }
}
