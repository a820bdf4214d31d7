/*
 * Builds a FunctionNode holding callback. update reassigns callback on an existing node, and
 * equality uses callback identity, with hashCode taken from the same callback.
 */
package unnamed

internal class FunctionNodeElement(@JvmField val callback: Action1) : NodeElement() {
    override fun create(): ElementNode {
        val node = FunctionNode()
        node.action = callback
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FunctionNodeElement) {
            return false
        }
        val otherCallback = other.callback
        return this.callback === otherCallback
    }

    override fun update(node: ElementNode) {
        (node as FunctionNode).action = callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
