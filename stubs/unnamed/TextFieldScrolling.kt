// Stand-in for foundation's text field scrolling (TextFieldScrollerPosition, the vertical scroll
// layout modifier and getCursorRectInScroller) under the names the re-homed lambdas in `unnamed`
// use. Nothing lays text out here, so the cursor is at the top; the offset follows the cursor into
// view and stays within the scrollable range.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect

/** TextFieldScrollerPosition: the scroll offset and the cursor rectangle it last followed. */
class TextScrollPosition {
    private var offset = 0f
    private var previousCursor = Rect(0f, 0f, 0f, 0f)

    fun currentOffset(): Float = offset

    /** Keeps the cursor in view along the orientation and the offset within 0..(textFieldSize - containerSize). */
    fun drag(orientation: Orientation, cursor: Rect, containerSize: Int, textFieldSize: Int) {
        val maximum = (textFieldSize - containerSize).toFloat()
        if (cursor != previousCursor) {
            val vertical = orientation == Orientation.Vertical
            val start = if (vertical) cursor.top else cursor.left
            val end = if (vertical) cursor.bottom else cursor.right
            val visibleEnd = offset + containerSize
            if (end > visibleEnd) offset += end - visibleEnd else if (start < offset) offset = start
            previousCursor = cursor
        }
        offset = offset.coerceIn(0f, maxOf(0f, maximum))
    }
}

/** The last text layout result a text field gave, or none. */
class LayoutResultHolder(@JvmField val value: Any?)

/** The vertical scroll layout modifier: the cursor offset, the scroll position, the transformed text and the layout result's source. */
class LazyLayoutHolder(
    @JvmField val key: Int,
    @JvmField val draggable: TextScrollPosition,
    @JvmField val nodeKey: Any?,
    @JvmField val scopeProvider: () -> Any?,
)

object ParcelReader {
    /** getCursorRectInScroller: with no text layout the cursor is a zero-width line at the top. */
    @JvmStatic
    fun createNode(scope: Any?, cursorOffset: Int, transformedText: Any?, textLayoutResult: Any?, rtl: Boolean, width: Int): Rect =
        Rect(0f, 0f, 0f, 0f)
}
