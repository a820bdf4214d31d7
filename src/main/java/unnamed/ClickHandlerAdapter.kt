package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The layout block UiHelpers gives the rank pill's box (BoxLayouts.layoutWith, kind 1): the child is measured as the
 * constraints allow and placed at the origin at its own size. The density is kept for the kinds that scale.
 */
class ClickHandlerAdapter(@JvmField val density: DensityScope, @JvmField val kind: Byte) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
