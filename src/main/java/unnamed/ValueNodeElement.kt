/*
 * Modifier element carrying one Alignment. Both create and update copy it onto a ValueNode, and
 * equals and hashCode follow the target's own equality.
 */
package unnamed

internal class ValueNodeElement(
    val target: Alignment,
) : ModifierNodeElement() {
    public override fun create(): ModifierNode2 {
        val v = ValueNode()
        v.target = this.target
        return v
    }

    public override fun equals(other: Any?): Boolean {
        return other is ValueNodeElement && this.target == other.target
    }

    public override fun update(node: ModifierNode2) {
        val v1 = node as ValueNode
        v1.target = this.target
    }

    public override fun hashCode(): Int {
        return this.target.hashCode()
    }
}
