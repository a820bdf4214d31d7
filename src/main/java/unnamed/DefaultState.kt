/*
 * Singleton node element that creates a fresh DefaultStateNode, never updates it and equals only
 * itself.
 */
package unnamed

internal object DefaultState : NodeElement<DefaultStateNode>() {
    override fun create(): DefaultStateNode = DefaultStateNode()

    override fun update(node: DefaultStateNode) = Unit

    override fun hashCode(): Int = -659549572

    override fun equals(other: Any?): Boolean = other === this
}
