package unnamed

import androidx.compose.foundation.lazy.layout.d

internal data class DisplayingDisappearingItemsElement(
    private val animator: d,
) : NodeElement<DisplayingDisappearingItemsNode>() {

    override fun create(): DisplayingDisappearingItemsNode =
        DisplayingDisappearingItemsNode().also {
            it.animator = animator
        }

    override fun update(node: DisplayingDisappearingItemsNode) {
        // an attached node is handed over from its old animator to the new one
        if (node.animator != animator && node.node.isAttached) {
            // The old animator is reset before the node moves to the new one. Nodes that are not
            // attached keep their current animator.
            node.animator.e()
            node.animator.b = null
            node.animator.c = -1
            animator.j = node
            node.animator = animator
        }
    }
}
