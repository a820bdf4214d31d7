// Stand-in for androidx.compose.ui.unit.Constraints in the boxed form the re-homed layout code in
// `unnamed` uses: value is the constraints packed as ConstraintsFactory packs them
// (stubs/unnamed/ComposeConstraints.kt).
package unnamed

class Constraints(@JvmField val value: Long) {
    /** The largest width allowed; Int.MAX_VALUE when unbounded. */
    val maxWidth: Int get() = ConstraintValues.maxWidth(value)

    override fun equals(other: Any?) = other is Constraints && other.value == value
    override fun hashCode() = value.hashCode()

    /** Static readers of the packed Long form, as the lowered Java callers use them. */
    companion object {
        @JvmStatic
        fun minWidth(constraints: Long): Int = ConstraintValues.minWidth(constraints)

        @JvmStatic
        fun maxWidth(constraints: Long): Int = ConstraintValues.maxWidth(constraints)

        @JvmStatic
        fun minHeight(constraints: Long): Int = ConstraintValues.minHeight(constraints)

        @JvmStatic
        fun maxHeight(constraints: Long): Int = ConstraintValues.maxHeight(constraints)

        @JvmStatic
        fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != Int.MAX_VALUE

        @JvmStatic
        fun hasBoundedHeight(constraints: Long): Boolean = maxHeight(constraints) != Int.MAX_VALUE

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second

        /** The four bounds as Compose's Constraints.toString writes them. */
        @JvmStatic
        fun toDebugString(constraints: Long): String {
            val maxW = maxWidth(constraints)
            val maxH = maxHeight(constraints)
            return "Constraints(minWidth = ${minWidth(constraints)}, maxWidth = ${if (maxW == Int.MAX_VALUE) "Infinity" else maxW.toString()}, " +
                "minHeight = ${minHeight(constraints)}, maxHeight = ${if (maxH == Int.MAX_VALUE) "Infinity" else maxH.toString()})"
        }

        /** copy with defaults: a set bit of mask (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps the old value. */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
            ConstraintsFactory.create(
                if (mask and 1 != 0) minWidth(constraints) else minWidth,
                if (mask and 2 != 0) maxWidth(constraints) else maxWidth,
                if (mask and 4 != 0) minHeight(constraints) else minHeight,
                if (mask and 8 != 0) maxHeight(constraints) else maxHeight,
            )
    }
}
