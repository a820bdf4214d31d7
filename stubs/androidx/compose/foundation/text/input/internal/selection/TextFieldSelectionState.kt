// Stand-in for Compose foundation's TextFieldSelectionState under its obfuscated name c: the handle
// being dragged and where (J sets them, u gives the position), placing the cursor nearest a position
// (B), and the haptic feedback it sends (j). Nothing is laid out here, so no position holds a
// character and B places nothing.
package androidx.compose.foundation.text.input.internal.selection

open class c(@JvmField val j: unnamed.gi8? = null) {
    @JvmField
    var draggingHandle: Any? = null

    @JvmField
    var handleDragPosition: Long = 0L

    /** updateHandleDragging: [handle] is dragged to [position]. */
    fun J(handle: Any?, position: Long) {
        draggingHandle = handle
        handleDragPosition = position
    }

    /** The position the handle was dragged to. */
    fun u(): Long = handleDragPosition

    /** placeCursorAtNearestOffset: whether the cursor moved; without a layout it cannot. */
    fun B(position: Long): Boolean = false

    /** The text toolbar shown. */
    @JvmField
    var toolbarState: TextToolbarState = TextToolbarState.None

    /** updateTextToolbarState: which text toolbar is shown. */
    fun G(state: TextToolbarState) {
        toolbarState = state
    }

    /** getCursorRect: where the cursor is drawn; nothing is laid out, so the empty rect. */
    fun r(): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect.Zero

    @JvmField
    var isInTouchMode: Boolean = false

    /** Whether the field is enabled (i) and focused (h); a tap places the cursor only when both hold. */
    @JvmField
    var i: Boolean = false

    @JvmField
    var h: Boolean = false

    @JvmField
    var showCursorHandle: Boolean = false

    /** showCursorHandle is set. */
    fun F(value: Boolean) {
        showCursorHandle = value
    }

    /** isInTouchMode is set. */
    fun E(value: Boolean) {
        isInTouchMode = value
    }

    /** textLayoutCoordinates: none, as nothing is laid out. */
    fun x(): androidx.compose.ui.layout.LayoutCoordinates? = null

    /** startContentVisibleOffset, packed as the stand-in's ColorValue2 (unset until a drag starts). */
    @JvmField
    val n: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    /** The text layout state. */
    @JvmField
    val b_2: TextLayoutStateRef = TextLayoutStateRef()

    /** The text field state. */
    @JvmField
    val a: TextFieldStateRef = TextFieldStateRef()

    /** updateSelection: the range from start to end, packed; an adjustment needs a layout, so none applies. */
    fun K(
        text: VisibleText,
        start: Int,
        end: Int,
        isStartHandle: Boolean,
        adjustment: Any?,
        allowPreviousSelectionCollapsed: Boolean,
        isStartOfSelection: Boolean,
        previous: Any?,
    ): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
