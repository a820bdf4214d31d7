/*
 * Keeps a string on a TextTagNode. create sets it on a new node, and update overwrites it on every
 * call without comparing. Elements with equal text are equal and hash alike.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class TextElement(
    val text: String,
) : ModifierNodeElement<TextTagNode>() {
    override fun create(): TextTagNode {
        return TextTagNode().also {
            it.text = text
        }
    }

    override fun update(node: TextTagNode) {
        node.text = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        return result
    }
}
