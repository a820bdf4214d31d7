// Stand-in for androidx.compose.ui.Alignment: the biases as plain values; nothing is laid out.
package androidx.compose.ui

interface Alignment {
    /**
     * The offset of content of a size within space (both packed as IntSize, width in the high 32 bits),
     * packed as IntOffset: the top start here, as nothing is laid out.
     */
    fun align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long = 0L

    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal

    data class Vertical(val bias: Float) : Alignment.Vertical
}
