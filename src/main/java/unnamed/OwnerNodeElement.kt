package unnamed

class OwnerNodeElement(val owner: NodeHolder) : t97() {

    override fun b(): ModifierNode2 = owner.node

    override fun g(node: ModifierNode2) {
        // Nothing to update; only the node's type is checked
        node as HostedNode
    }

    /**
     * Equality is identity, so two elements with the same owner are never equal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = owner.node.hashCode()
}
