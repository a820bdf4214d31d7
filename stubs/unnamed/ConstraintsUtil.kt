// Stand-in for androidx.compose.ui.unit.ConstraintsKt (the Constraints(...) factory with its
// default mask, constrain, constrainWidth/Height and offset) on the packed Long form, under the
// name the re-homed layout code in `unnamed` gives it. Packing is ConstraintsFactory's
// (stubs/unnamed/ComposeConstraints.kt).
package unnamed

object ConstraintsUtil {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight)

    /** Constraints(...) with defaults: a set bit of mask (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) takes the default (0 or unbounded). */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintsFactory.create(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Int.MAX_VALUE else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Int.MAX_VALUE else maxHeight,
        )

    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = create(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = create(minWidth, maxWidth, minHeight, maxHeight)

    /** The other constraints, each bound coerced into these constraints. */
    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long {
        val minW = ConstraintValues.minWidth(constraints)
        val maxW = ConstraintValues.maxWidth(constraints)
        val minH = ConstraintValues.minHeight(constraints)
        val maxH = ConstraintValues.maxHeight(constraints)
        return create(
            ConstraintValues.minWidth(other).coerceIn(minW, maxW),
            ConstraintValues.maxWidth(other).coerceIn(minW, maxW),
            ConstraintValues.minHeight(other).coerceIn(minH, maxH),
            ConstraintValues.maxHeight(other).coerceIn(minH, maxH),
        )
    }

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int =
        width.coerceIn(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints))

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int =
        height.coerceIn(ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints))

    @JvmStatic
    fun coerceWidth(width: Int, constraints: Long): Int = constrainWidth(width, constraints)

    @JvmStatic
    fun coerceHeight(height: Int, constraints: Long): Int = constrainHeight(height, constraints)

    /** The constraints grown (or, with negative values, shrunk) by the given amounts, never below 0; an unbounded maximum stays unbounded. */
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long {
        fun addMax(max: Int, value: Int) = if (max == Int.MAX_VALUE) max else (max + value).coerceAtLeast(0)
        return create(
            (ConstraintValues.minWidth(constraints) + horizontal).coerceAtLeast(0),
            addMax(ConstraintValues.maxWidth(constraints), horizontal),
            (ConstraintValues.minHeight(constraints) + vertical).coerceAtLeast(0),
            addMax(ConstraintValues.maxHeight(constraints), vertical),
        )
    }
}
