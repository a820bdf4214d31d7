/*
 * Passes a ButtonTheme value into the node's z field.
 */
package unnamed

internal class ShapeNodeElement(val shape: ButtonTheme) : ModifierNodeElement() {
    override fun create(): ModifierNode = androidx.compose.foundation.g().apply { z = shape }
    override fun hashCode(): Int = shape.hashCode() * 31

    override fun equals(other: Any?): Boolean = this === other || (other is ShapeNodeElement && other.shape == shape)

    override fun update(node: ModifierNode) {
        (node as androidx.compose.foundation.g).apply {
            // m1() runs only when the shape differs by equals, and before z is replaced. An equal
            // shape leaves the node untouched.
            if (z != shape) {
                m1()
                z = shape
            }
        }
    }
}
