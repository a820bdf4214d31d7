/*
 * Carries an intrinsic size into an IntrinsicSizeNode on create and update, always forcing
 * enforceIntrinsicWidth to true.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

internal class IntrinsicSizeElement(
    val intrinsicSize: IntrinsicSize,
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val node = IntrinsicSizeNode(0.toByte())
        node.intrinsicSize = intrinsicSize
        node.enforceIntrinsicWidth = true
        return node
    }

    /**
     * true is hashed as a constant, so the hash stays consistent with equals, which compares only
     * the size.
     */
    override fun hashCode(): Int = intrinsicSize.hashCode() * 31 + true.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is IntrinsicSizeElement && intrinsicSize == other.intrinsicSize)

    override fun update(node: ModifierNode) {
        (node as IntrinsicSizeNode).apply {
            intrinsicSize = this@IntrinsicSizeElement.intrinsicSize
            enforceIntrinsicWidth = true
        }
    }
}
