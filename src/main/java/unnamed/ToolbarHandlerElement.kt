/*
 * Modifier element that creates a ToolbarHandlerNode from a handler, two callbacks and an anchor,
 * and on update moves all four onto an existing node. Equality compares all four by identity.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.foundation.text.contextmenu.modifier.c

internal class ToolbarHandlerElement(
    val handler: c,
    val onAction: (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val anchor: ToolbarAnchor,
) : ModifierNodeElement() {

    override fun create(): ModifierNode2 {
        return ToolbarHandlerNode(this.handler, this.onAction, this.onDismiss, this.anchor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToolbarHandlerElement) {
            return false
        }
        return this.handler === other.handler &&
            this.onAction === other.onAction &&
            this.onDismiss === other.onDismiss &&
            this.anchor === other.anchor
    }

    override fun update(node: ModifierNode2) {
        val handlerNode = node as ToolbarHandlerNode
        // The old handler's link is cleared before the new one is set, so passing the same handler
        // again leaves it linked to this node. b then reflects whether the node is attached.
        handlerNode.handler.a = null
        this.handler.a = handlerNode
        handlerNode.handler = this.handler
        this.handler.b = if (handlerNode.attached) ToolbarHandlerState.Attached else ToolbarHandlerState.Detached
        handlerNode.onAction = this.onAction
        handlerNode.onDismiss = this.onDismiss
        handlerNode.anchor = this.anchor
    }

    override fun hashCode(): Int {
        // Combines the four hashes as ((handler*31 + onAction)*31 + onDismiss)*31 + anchor.
        return this.anchor.hashCode() + ((this.onDismiss.hashCode() + ((this.onAction.hashCode() + (this.handler.hashCode() * 31)) * 31)) * 31)
    }
}
