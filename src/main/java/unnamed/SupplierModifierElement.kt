/*
 * Bridges a NodeSupplier into the modifier node tree: create builds a node holding the supplier
 * and update swaps the supplier into an existing node. Equality uses supplier identity, so a new
 * element with the same supplier counts as unchanged.
 */
package unnamed

/**
 * Modifier element that creates and updates a [SupplierModifierNode].
 */
internal class SupplierModifierElement(@JvmField val supplier: NodeSupplier) : UiNodeElement() {
    override fun create(): UiNode = SupplierModifierNode().apply { this.supplier = this@SupplierModifierElement.supplier }
    override fun update(node: UiNode) = run { (node as SupplierModifierNode).supplier = supplier }
    override fun equals(other: Any?): Boolean {
        return this === other || (other is SupplierModifierElement && supplier === other.supplier)
    }
    override fun hashCode(): Int = supplier.hashCode()
}
