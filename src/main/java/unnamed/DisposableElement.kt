/*
 * Stateless node element: every instance equals every other and hashes to 0. create yields a node
 * with no disposable reference, and update detaches any delegate held in disposableRef before
 * clearing it.
 */
package unnamed

internal class DisposableElement : NodeElement<DisposableNode>() {
    override fun create(): DisposableNode {
        val node = DisposableNode()
        node.disposableRef = null
        return node
    }

    override fun update(node: DisposableNode) {
        val ref = node.disposableRef
        if (ref != null) {
            node.removeDelegate(ref)
        }
        node.disposableRef = null
        node.disposableRef = null
    }


    override fun equals(other: Any?): Boolean {
        return this === other || other is DisposableElement
    }

    override fun hashCode(): Int {
        return 0
    }
}
