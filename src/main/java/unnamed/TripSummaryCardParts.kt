package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** The trip summary header's layout: its parts stacked top to bottom, as wide as the widest. */
class DensityMeasurePolicy(@JvmField val density: ScreenDensity, @JvmField val kind: Byte) : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        val childConstraints = androidx.compose.ui.unit.Constraints(
            0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints)
        )
        val placeables = measurables.map { (it as Measurable).measure(childConstraints) }
        val width = maxOf(placeables.maxOfOrNull { it.width } ?: 0, Constraints.minWidth(constraints))
        val height = maxOf(placeables.sumOf { it.height }, Constraints.minHeight(constraints))
        return scope.layout(width, height) {
            var y = 0
            for (placeable: Placeable in placeables) {
                placeable.place(0, y)
                y += placeable.height
            }
        }
    }
}

/** Draws the trip summary card's colour behind it. */
class DensityColorDrawer(@JvmField val density: ScreenDensity, @JvmField val color: Long, @JvmField val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawRect(Color(color.toULong()))
        return Unit
    }
}

/** The trip summary card's placement callback; it keeps the density it was made with. */
class DensityLayoutCallback(@JvmField val density: ScreenDensity, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(coordinates: Any?): Any? = Unit
}

/** The trip summary card's content: the header, then the statistics row. */
class TripSummaryCardContent(
    @JvmField val card: sydeto.java.src.TripDetailsSummaryCard,
    @JvmField val density: ScreenDensity,
    @JvmField val elevation: Float,
    @JvmField val darkMode: Boolean,
    @JvmField val onAccessibility: Function1<Any?, Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        SideSheetHelper.tripSummaryHeader(card, onAccessibility, darkMode, density, ModifierCompanion, composer, 0)
        SideSheetHelper.tripSummaryStatistics(card, darkMode, composer, 0)
    }
}
