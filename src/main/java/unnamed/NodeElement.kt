/*
 * Wraps a BringIntoViewHelper as a Compose modifier element whose identity depends only on that
 * helper.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElement(val helper: BringIntoViewHelper) : ModifierNodeElement<BringIntoViewNode>() {
    override fun create(): BringIntoViewNode {
        return BringIntoViewNodeImpl(helper)
    }

    /**
     * Reuses the existing node and swaps in this element's helper.
     */
    override fun update(node: BringIntoViewNode) {
        (node as BringIntoViewNodeImpl).updateHelper(helper)
    }

    override fun hashCode(): Int {
        return helper.hashCode()
    }

    /**
     * Compares only the helpers, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false

        return helper == other.helper
    }
}
