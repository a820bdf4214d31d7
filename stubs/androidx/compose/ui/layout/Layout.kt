// Stand-in for androidx.compose.ui.layout's measure API: plain values; the stand-in lays nothing
// out itself, so only code that measures by hand calls it.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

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

interface MeasureScope {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
            override fun placeChildren() = object : Placeable.PlacementScope() {}.placementBlock()
        }
}
