// Stand-in for androidx.compose.ui.unit.Constraints packed into a Long, under the names the
// re-homed code in `unnamed` gives its factory (ConstraintsFactory) and accessors
// (ConstraintValues). As in Compose, the two low bits pick how the remaining 62 bits are shared
// between the width and the height (18/13, 16/15, 15/16 or 13/18 bits each for the minimum and the
// maximum plus one, 0 standing for an unbounded maximum).
package unnamed

object ConstraintsFactory {
    private val widthBitsByFocus = intArrayOf(18, 16, 15, 13)

    private fun bitsNeeded(size: Int): Int = when {
        size < 8191 -> 13
        size < 32767 -> 15
        size < 65535 -> 16
        size < 262143 -> 18
        else -> 31
    }

    @JvmStatic
    fun invalidSize(size: Int) {
        throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val widthNeeded = bitsNeeded(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
        val heightNeeded = bitsNeeded(if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight)
        var focus = -1
        for (i in widthBitsByFocus.indices.reversed()) {
            val widthBits = widthBitsByFocus[i]
            if (widthBits >= widthNeeded && 31 - widthBits >= heightNeeded) {
                focus = i
                break
            }
        }
        if (focus < 0) {
            invalidSize(if (widthNeeded > heightNeeded) maxOf(minWidth, maxWidth) else maxOf(minHeight, maxHeight))
        }
        val widthBits = widthBitsByFocus[focus]
        val heightBits = 31 - widthBits
        val maxW = if (maxWidth == Int.MAX_VALUE) 0L else maxWidth + 1L
        val maxH = if (maxHeight == Int.MAX_VALUE) 0L else maxHeight + 1L
        var value = focus.toLong()
        var shift = 2
        value = value or (minWidth.toLong() shl shift)
        shift += widthBits
        value = value or (minHeight.toLong() shl shift)
        shift += heightBits
        value = value or (maxW shl shift)
        shift += widthBits
        return value or (maxH shl shift)
    }

    internal fun field(constraints: Long, index: Int): Int {
        val widthBits = widthBitsByFocus[(constraints and 3L).toInt()]
        val bits = intArrayOf(widthBits, 31 - widthBits, widthBits, 31 - widthBits)
        var shift = 2
        for (i in 0 until index) shift += bits[i]
        return ((constraints ushr shift) and ((1L shl bits[index]) - 1)).toInt()
    }
}

object ConstraintValues {
    /** Constraints.copy with its defaults mask, on the packed form. */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask)

    @JvmStatic
    fun minWidth(constraints: Long): Int = ConstraintsFactory.field(constraints, 0)

    @JvmStatic
    fun minHeight(constraints: Long): Int = ConstraintsFactory.field(constraints, 1)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = ConstraintsFactory.field(constraints, 2).let { if (it == 0) Int.MAX_VALUE else it - 1 }

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ConstraintsFactory.field(constraints, 3).let { if (it == 0) Int.MAX_VALUE else it - 1 }
}
