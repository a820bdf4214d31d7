package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Layout block of DrawingUtils' badged icon (kind 2): the icon is measured with the given
 * constraints and placed at its box's origin, so the badge dot drawn at the top end overlaps it
 * (body inferred from the site: Modifier.layout on the icon of a box whose dot sits at TOP_END).
 */
class BadgeOffsetLambda(@JvmField val kind: Byte) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
