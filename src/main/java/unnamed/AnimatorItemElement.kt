/*
 * Compose modifier element that creates an AnimatorItemNode holding its spec and, on update, swaps
 * in the new spec and invalidates the node; equality compares spec instances by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public class AnimatorItemElement(
    val spec: SwitchedLambda,
) : ModifierNodeElement<AnimatorItemNode>() {
    override fun create(): AnimatorItemNode = AnimatorItemNode().also {
        it.spec = spec
    }

    override fun update(node: AnimatorItemNode) {
        node.spec = spec
        NodeInvalidation.invalidate(node)
    }

    // Elements are equal only when they hold the very same spec instance.
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is AnimatorItemElement && spec === other.spec
        }
        return true
    }

    override fun hashCode(): Int = spec.hashCode()
}
