// Stand-in for the corner-radius shrink of androidx.compose.foundation's border drawing: a packed
// CornerRadius (x as float bits in the high 32 bits, y in the low) reduced by `value` on both axes,
// never below 0.
package unnamed

object CornerRadii {
    @JvmStatic
    fun shrink(radius: Long, value: Float): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - value)
        val y = maxOf(0f, Float.fromBits((radius and 0xFFFFFFFFL).toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
