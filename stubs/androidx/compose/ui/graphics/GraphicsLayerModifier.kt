// Stand-in for androidx.compose.ui.graphics' graphicsLayer modifier: it keeps the layer values its
// block sets (scale, alpha, clip); nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The layer values a graphicsLayer block sets. */
class GraphicsLayerValues : GraphicsLayerScope {
    override var clip = false
    override var scaleX = 1f
    override var scaleY = 1f
    override var alpha = 1f
    override var translationX = 0f
    override var translationY = 0f
}

class GraphicsLayerModifier(val block: GraphicsLayerScope.() -> Unit) : unnamed.Modifier3.Element {
    /** The values the block sets now; the block reads the current state each time. */
    val values: GraphicsLayerValues get() = GraphicsLayerValues().apply(block)
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(GraphicsLayerModifier(block))

fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    clip: Boolean = false,
): Modifier = graphicsLayer {
    this.scaleX = scaleX
    this.scaleY = scaleY
    this.alpha = alpha
    this.clip = clip
}
