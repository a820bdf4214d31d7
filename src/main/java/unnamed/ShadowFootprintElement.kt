/*
 * Element that creates a ChildRegistry node for the given outsets. On update, it points an
 * existing node at the new outsets and calls addOrUpdate on each of that node's children with it.
 */
package unnamed

internal class ShadowFootprintElement(
    val outsets: NodeOwner
) : t97() {

    override fun b(): ModifierNode2 {
        return ChildRegistry(outsets)
    }

    /**
     * The owner is assigned before the children are walked, so the node already holds the new
     * outsets while they are updated.
     */
    override fun g(node: ModifierNode2) {
        val footprintElement = node as ChildRegistry
        footprintElement.owner = outsets

        footprintElement.children.forEach { insetsMerger ->
            insetsMerger.addOrUpdate(footprintElement, outsets)
        }
    }

    /**
     * Equality depends only on outsets, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowFootprintElement) return false
        if (outsets != other.outsets) return false
        return true
    }

    override fun hashCode(): Int {
        return outsets.hashCode()
    }

    override fun toString(): String {
        return "TransitShadowFootprintElement(outsets=${outsets})"
    }
}
