/*
 * A modifier element that creates a KeyedModifierNode carrying an Action1 key. Two elements are
 * equal only if they hold the very same key instance, and update pushes a new key into a node that
 * already exists.
 */
package unnamed

internal class LayoutNodeElement2(
    val key: Action1,
) : ModifierNodeElement() {
    override fun create(): ModifierNode2 = KeyedModifierNode(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement2) return false
        return key === other.key
    }

    override fun update(node: ModifierNode2) {
        node as KeyedModifierNode
        node.key = key
        val pe = key
        // A detached node only keeps the new key. An attached node also passes it on to the
        // wrapped holder found through requireHolder.
        if (node.nodeState.attached) {
            DiagnosticLog.requireHolder(node, 2).wrapped
                ?.H1(true, pe)
        }
    }

    override fun hashCode(): Int = key.hashCode()
}
