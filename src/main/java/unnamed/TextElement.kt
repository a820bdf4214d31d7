package unnamed

private class TextElement(
    val text: String,
) : ModifierNodeElement<TextNode>() {
    override fun create(): TextNode {
        return TextNode().also {
            it.text = text
        }
    }

    /**
     * Text is overwritten unconditionally. Since equality uses text alone, Compose calls this only
     * when the text differs.
     */
    override fun update(node: TextNode) {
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
