// Stand-in for androidx.compose.ui.geometry.Rect: a plain rectangle value.
package androidx.compose.ui.geometry

data class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** True when the offset is inside; the right and bottom edges are outside. */
    operator fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    /** bottomCenter, packed: x in the high 32 bits and y in the low 32, as raw float bits. */
    fun c(): Long =
        (((left + right) / 2f).toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)

    /** topLeft, packed as c() packs: x in the high 32 bits and y in the low 32, as raw float bits. */
    fun getTopLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)

        /** Zero under the name Java callers read. */
        @JvmField
        val ZERO = Zero
    }
}
