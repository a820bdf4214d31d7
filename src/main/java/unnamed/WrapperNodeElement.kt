package unnamed

/**
 * Holds an Alignment for a WrapperNode and sets it when the node is created. Equality and hash use
 * only the alignment.
 */
internal class WrapperNodeElement(
    val state: Alignment
) : ModifierNodeElement<WrapperNode>() {
    
    override fun create(): WrapperNode {
        val node = WrapperNode()
        node.alignment = state
        return node
    }
    
    override fun equals(other: Any?): Boolean {
        return other === this || (other is WrapperNodeElement && other.state == state)
    }
    
    override fun hashCode(): Int = state.hashCode()
    
    override fun update(node: WrapperNode) {
        // Layout is invalidated only when the alignment actually changed.
        if (state != node.alignment) {
            node.alignment = state
            node.invalidateLayout()
        }
    }
}
