/*
 * Creates and updates a ColoredShapeNode from a color, an optional brush and a shape, with alpha
 * always fixed at 1. create fills a fresh node, while update rewrites an existing one. equals and
 * hashCode cover the same values.
 */
package unnamed

class ColoredShapeElement(
    val color: Long = ColorValues.Unspecified,
    val brush: PaintBrush? = null,
    val shape: ColorSpec
) : NodeElement<ColoredShapeNode>() {
  override fun create(): ColoredShapeNode {
    val node = ColoredShapeNode()
    node.color = color
    node.brush = brush
    node.alpha = 1.0f
    node.shape = shape
    // packed pair of NaN floats
    node.lastSize = 9205357640488583168L
    return node
  }

  override fun hashCode(): Int {
    var result = color.hashCode()
    result = 31 * result + (brush?.hashCode() ?: 0)
    result = 31 * result + (1.0f).hashCode()
    result = 31 * result + shape.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other !is ColoredShapeElement) return false
    // Colors are compared through PackedLongs.areEqual instead of ==. Alpha is always 1.0f, so it
    // is left out here.
    return PackedLongs.areEqual(color, other.color) &&
        brush == other.brush &&
        shape == other.shape
  }

  override fun update(node: ColoredShapeNode) {
    node.color = color
    node.brush = brush
    node.alpha = 1.0f
    // Shape invalidation runs only when the shape really changed. Draw invalidation below runs on
    // every update, since color or brush may differ.
    if (node.shape != shape) {
      node.shape = shape
      ShapeNodes.invalidateShape(node)
    }
    DrawNodes.invalidateDraw(node)
  }
}
