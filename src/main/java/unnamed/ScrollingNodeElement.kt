/*
 * Carries scroll state, fling behavior and orientation into a ScrollingNode, with create and
 * update writing the same three fields.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class ScrollingNodeElement(
    val state: ValueSource2,
    val flingBehavior: TaggedDelegate,
    val orientation: Orientation,
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val node = ScrollingNode()
        node.state = state
        node.flingBehavior = flingBehavior
        node.orientation = orientation
        return node
    }

    // The constant false is hashed between the fling behavior and the orientation.
    override fun hashCode(): Int =
        ((state.hashCode() * 31 + flingBehavior.hashCode()) * 31 + false.hashCode()) * 31 + orientation.hashCode()

    /**
     * equals leaves out the constant false that hashCode mixes in. That is harmless, because the
     * constant is the same for every element, so equal elements still hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ScrollingNodeElement && state == other.state && flingBehavior == other.flingBehavior && orientation == other.orientation)

    override fun update(node: ModifierNode) {
        val scrollingNode = node as ScrollingNode
        scrollingNode.state = state
        scrollingNode.flingBehavior = flingBehavior
        scrollingNode.orientation = orientation
    }
}
