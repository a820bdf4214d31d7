/*
 * Modifier element that gives a KeyedNode its callback when the node is created and again on each
 * update. Equality compares the callback by identity, so a new lambda instance counts as a changed
 * element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class NodeElementWrapper(@JvmField val key: Function1<Any?, Unit>) : ModifierNodeElement<KeyedNode>() {

    override fun create(): KeyedNode {
        val node = KeyedNode()
        node.callback = key
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is NodeElementWrapper) {
            return false
        } else {
            return key === other.key
        }
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun update(node: KeyedNode) {
        node.callback = key
    }
}
