// Stand-in for androidx.compose.ui.node's ModifierNodeElement and TraversableNode: an element
// creates its node and updates it; nothing attaches the node to a layout.
package androidx.compose.ui.node

abstract class ModifierNodeElement<N : Any> : unnamed.Modifier3.Element {
    abstract fun create(): N

    abstract fun update(node: N)
}

interface TraversableNode {
    val traverseKey: Any

    companion object {
        /** What a traversal does after visiting a node. */
        enum class TraverseDescendantsAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
    }
}
