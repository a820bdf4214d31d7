/*
 * Describes a border by width, brush and shape and builds a BorderNode from them. On update it
 * copies only the values that differ into an existing node and invalidates that node's draw cache
 * for each one.
 */
package unnamed

class BorderModifierElement(
    val width: Float,
    val brush: BorderBrush,
    val shape: OutlineShape
) : ModifierNodeElement() {
    override fun create(): ModifierNode2 =
        BorderNode(width, brush, shape)

    override fun update(node: ModifierNode2) {
        val border = node as BorderNode
        val currentWidth = border.width
        val drawCache = border.drawCache
        // Width uses Dp.isEqualValue, the same test equals uses, so both agree on when a width
        // counts as unchanged.
        if (!Dp.isEqualValue(currentWidth, width)) {
            border.width = width
            drawCache.invalidate()
        }
        if (border.brush != brush) {
            border.brush = brush
            drawCache.invalidate()
        }
        if (border.shape != shape) {
            border.shape = shape
            drawCache.invalidate()
            // Only a shape change also calls ActionButton.refresh on the node.
            ActionButton.refresh(border)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false

        return (Dp.isEqualValue(width, other.width)) &&
            brush == other.brush &&
            shape == other.shape
    }

    override fun toString(): String =
        "BorderModifierNodeElement(" +
        "width=${Dp.toDisplayString(width)}, " +
        "brush=$brush, shape=$shape)"
}
