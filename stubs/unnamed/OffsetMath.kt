// Stand-in for androidx.compose.ui.geometry.Offset's operators on its packed long, under the name
// lowered Java in `unnamed` calls them by (Java sees the value class as a long): x's float bits in the
// upper 32 bits, y's in the lower; Offset.Unspecified is 9205357640488583168L (two NaNs).
package unnamed

import kotlin.math.sqrt

object OffsetMath {
    private fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    private fun y(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    @JvmStatic
    fun times(offset: Long, factor: Float): Long = pack(x(offset) * factor, y(offset) * factor)

    @JvmStatic
    fun div(offset: Long, divisor: Float): Long = pack(x(offset) / divisor, y(offset) / divisor)

    /** Offset.getDistance: the length from the origin. */
    @JvmStatic
    fun getDistance(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))

    @JvmStatic
    fun distance(offset: Long): Float = getDistance(offset)

    /** Offset.equals on the packed values. */
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b
}
