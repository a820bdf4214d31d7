/*
 * Wraps a drawing function in a node element. create copies the function into a new
 * ContentDrawerNode, update swaps it into an existing node and re-observes it, and equality rests
 * on the identity of that function.
 */
package unnamed

internal class ContentDrawerElement(
    val drawer: UnaryFunction
) : NodeElement<ContentDrawerNode>() {
    override fun create(): ContentDrawerNode {
        val node = ContentDrawerNode()
        node.updateForContent = drawer
        return node
    }

    override fun hashCode(): Int {
        val base = HashCodes.combineLong(0L, 0L.hashCode() * 31, 31)
        return drawer.hashCode() + base
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ContentDrawerElement && drawer === other.drawer
    }

    override fun update(node: ContentDrawerNode) {
        node.updateForContent = drawer
        val ref = node.graphicsLayerRef
        if (ref != null) {
            ref.release()
        }
        // The previous observation handle is released first, so only the handle for the current
        // drawer stays stored.
        node.graphicsLayerRef = NodeObservation.observe(node, node.updateForContent)
    }
}
