/*
 * Compose modifier element that creates or updates a DirectionalSizeModifier node with a
 * direction, a match-parent flag and a placement action. Equality and hashCode use only direction,
 * enabled and key. Compose therefore treats two elements that differ only in alignment as equal
 * and leaves the node as it is.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutNodeElement(
    @JvmField val direction: Direction,
    @JvmField val enabled: Boolean,
    @JvmField val alignment: BinaryInvoker,
    @JvmField val key: Any
) : ModifierNodeElement<DirectionalSizeModifier>() {

    override fun create(): DirectionalSizeModifier {
        val node = DirectionalSizeModifier()
        node.direction = this.direction
        node.matchParent = this.enabled
        node.placementAction = this.alignment
        return node
    }

    /**
     * Reuses the existing node instead of creating a new one, overwriting the same three fields
     * that create sets.
     */
    override fun update(node: DirectionalSizeModifier) {
        val modifier = node
        modifier.direction = this.direction
        modifier.matchParent = this.enabled
        modifier.placementAction = this.alignment
    }

    override fun hashCode(): Int {
        // Alignment is left out of the hash as well, which keeps the hash consistent with equals.
        val hash = BoolHashing.hashWith(this.direction.hashCode() * 31, 31, this.enabled)
        return this.key.hashCode() + hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || LayoutNodeElement::class.java != other.javaClass) {
            return false
        }
        val that = other as LayoutNodeElement
        // The alignment is not part of equality.
        if (this.direction !== that.direction || this.enabled != that.enabled || this.key != that.key) {
            return false
        }
        return true
    }
}
