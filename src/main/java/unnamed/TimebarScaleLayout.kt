package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * ComposeContentLambda3 kind 15's measure block for BoxLayouts.layoutWith (body inferred from that
 * site): the timebar is measured as it is and reported at its size times the width scale (which
 * leaves the margin free) and the height scale, placed half the margin in, so the margin is shared
 * on both sides.
 */
class TimebarScaleLayout(private val widthScale: Float, private val heightScale: Float, private val marginPx: Float) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val width = (placeable.width * widthScale).roundToInt()
        val height = (placeable.height * heightScale).roundToInt()
        val inset = (marginPx / 2).roundToInt()
        return scope.layout(width + 2 * inset, height) { placeable.place(inset, 0) }
    }
}
