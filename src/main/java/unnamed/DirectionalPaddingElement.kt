/*
 * Compose modifier element that carries a padding direction and an amount. create builds a
 * DirectionalPaddingNode that holds both values, and update overwrites them on a node that already
 * exists. equals and hashCode both use the two fields, so an element with the same values counts
 * as unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.node.ModifierNodeElement

class DirectionalPaddingElement(
    val direction: Direction,
    val spacing: Float
) : ModifierNodeElement<DirectionalPaddingNode>() {
    override fun create(): DirectionalPaddingNode {
        val node = DirectionalPaddingNode()
        node.direction = direction
        node.spacing = spacing
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionalPaddingElement) return false
        return direction == other.direction && this.spacing == other.spacing
    }

    override fun hashCode(): Int {
        return direction.hashCode() * 31 + spacing.hashCode()
    }

    override fun update(node: DirectionalPaddingNode) {
        node.direction = direction
        node.spacing = spacing
    }
}
