/*
 * Builds and updates modifier nodes tied to one focus requester. `update` moves an existing node
 * from its old requester's node collection to the new one's. Equality and hash depend only on the
 * requester.
 */
package unnamed

internal class FocusRequesterElement(
    val focusRequester: FocusRequestTarget
) : ModifierNodeElement<FocusRequesterNode>() {
    override fun create(): FocusRequesterNode {
        return FocusRequesterNode().apply { focusRequester = this@FocusRequesterElement.focusRequester }
    }

    override fun update(node: FocusRequesterNode) {
        // The removal must run before the reassignment on the next line, or it would look in the
        // new requester's collection instead.
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        focusRequester.focusRequesterNodes.add(node)
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
