package unnamed

import androidx.compose.foundation.layout.Direction

internal class LayoutNodeElement(
    @JvmField val direction: Direction,
    @JvmField val enabled: Boolean,
    @JvmField val alignment: ComposeFunction2,
    @JvmField val key: Any
) : NodeElement() {

    override fun create(): ElementNode {
        val node = DirectionalSizeModifier()
        node.direction = this.direction
        node.enabled = this.enabled
        node.alignment = this.alignment
        return node
    }

    /**
     * Rewrites all three fields on the existing node, including alignment, which equality ignores.
     */
    override fun update(node: ElementNode) {
        val modifier = node as DirectionalSizeModifier
        modifier.direction = this.direction
        modifier.enabled = this.enabled
        modifier.alignment = this.alignment
    }

    /**
     * Hashes direction, enabled and key but not alignment, matching equals, so elements that
     * differ only in alignment hash and compare equal.
     */
    override fun hashCode(): Int {
        val hash = BoolHashing.mix(this.direction.hashCode() * 31, 31, this.enabled)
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
