// Stand-in for androidx.compose.ui.geometry's Rect and RoundRect under the names the `unnamed` files use
// (FloatRect, RoundedRect): plain values. A corner radius packs two floats, x in the high 32 bits, y in the low.
package unnamed

/** Compose's Rect. */
data class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** Its size packed as two floats, width in the high 32 bits. */
    fun getSize(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        @JvmField val ZERO = FloatRect(0f, 0f, 0f, 0f)
    }
}

/** Compose's RoundRect. */
data class RoundedRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** One radius, with equal x and y, serves all four corners. */
    val isSimple: Boolean
        get() = topLeftRadius == topRightRadius && topLeftRadius == bottomRightRadius && topLeftRadius == bottomLeftRadius &&
            (topLeftRadius shr 32).toInt() == topLeftRadius.toInt()
}
