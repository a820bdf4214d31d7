package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The Royale comparison table's per-row enter blocks, fed by the row's animation value (a
 * DeferredFloatSupplier): kinds 0 (the title) and 2 (the Royale image) are layout blocks that
 * place the content lower by the part of its height not yet entered, kind 1 the title's layer
 * fading in with it. Bodies inferred from the sites (Modifier.layout for 0 and 2, graphicsLayer
 * for 1, each given the row's progress or background fraction) and from ProgressAnimationBlock's
 * layer blocks beside them, which fade with the clamped progress.
 */
class RowLayerBlock(private val fraction: Action, private val kind: Byte) :
    Function1<GraphicsLayerScope, Any?>,
    Function3<MeasureScope, Measurable, Constraints, Any?> {
    private fun value(): Float = (fraction.invoke() as Number).toFloat().coerceIn(0f, 1f)

    override fun invoke(layer: GraphicsLayerScope): Any? {
        layer.alpha = value()
        return Unit
    }

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val offset = ((1f - value()) * placeable.height).roundToInt()
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, offset) }
    }
}
