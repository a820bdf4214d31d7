// Stand-in for androidx.compose.ui.geometry.Rect: a plain rectangle value.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** True when the offset is inside; the right and bottom edges are outside. */
    operator fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
