/*
 * Wraps a three-argument function as a modifier element that is handed to ColorNode on create and
 * update, with equality by function identity.
 */
package unnamed

internal class ColorNodeElement(val block: Function3) : ModifierNodeElement() {
    override fun create(): ModifierNode = ColorNode().apply { action = block }
    override fun hashCode(): Int = block.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is ColorNodeElement && block === other.block)

    override fun update(node: ModifierNode) {
        (node as ColorNode).action = block
    }
}
