// Stand-in for androidx.compose.ui.layout's measure API: plain values; the stand-in lays nothing
// out itself, so only code that measures by hand calls it.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

abstract class Placeable(val width: Int, val height: Int) {
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int) = placeAt(x, y)
        fun Placeable.placeRelative(x: Int, y: Int) = placeAt(x, y)
    }

    protected abstract fun placeAt(x: Int, y: Int)
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult {
    val width: Int
    val height: Int
    fun placeChildren()
}

interface MeasureScope : IntrinsicMeasureScope {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
            override fun placeChildren() = object : Placeable.PlacementScope() {}.placementBlock()
        }

    /** layout with alignment lines; the stand-in places nothing by them, so they are not kept. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        layoutDefault(this, width, height, placementBlock)

    companion object {
        /** layout(width, height) with its default alignment lines, as lowered Java calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun layoutDefault(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<*, *>): MeasureResult =
            scope.layout(width, height) { (placementBlock as (Placeable.PlacementScope) -> Any?)(this) }
    }
}

/** The scope of intrinsic measurements: a density and a layout direction. */
interface IntrinsicMeasureScope : Density {
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr

    /** Dp.roundToPx, with the dp as the float that Java sees. */
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()

    /** Dp.roundToPx under the name lowered Java calls it by. */
    fun dpToPx(dp: Float): Int = roundToPx(dp)
}
