package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A pressed element is drawn at 95% of its size. */
class PressedLayerLambda(private val pressed: State<Boolean>, private val kind: Byte) : ComposableFunction {
    override fun invoke(layer: Any?): Any? {
        val scale = if (pressed.value) 0.95f else 1f
        (layer as GraphicsLayerScope).scaleX = scale
        layer.scaleY = scale
        return Unit
    }
}
