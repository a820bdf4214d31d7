/*
 * Carries a text alignment and two offsets into a TextAlignNode. create builds a fresh node
 * holding the three values, with both cached sizes at -1. update returns early when the node
 * already holds equal values. Otherwise it copies them, resolves the alignment against the node's
 * density, and marks the node for remeasure. equals and hashCode use the same three values.
 */
package unnamed

internal class AlignmentElement(
    val alignment: TextAlignment,
    val offsetX: Int,
    val offsetY: Int,
) : ModifierNodeElement<TextAlignNode>() {

    override fun create() =
        TextAlignNode().also {
            it.textAlignment = alignment
            it.horizontalOffset = offsetX
            it.verticalOffset = offsetY
            it.cachedWidth = -1
            it.cachedHeight = -1
        }

    override fun update(node: TextAlignNode) {
        with(node) {
            if (textAlignment.equals(other = alignment) &&
                    (horizontalOffset == offsetX) && (verticalOffset == offsetY)
            ) {
                return@update
            }
            textAlignment = alignment
            horizontalOffset = offsetX
            verticalOffset = offsetY
            // Resolution happens only when one of the three values changes, so a density change
            // alone does not re-resolve an alignment that is already stored.
            resolvedAlignment = alignment.resolve(DiagnosticLog.requireNodeInfo(node).density)
            // The node is flagged for remeasure before the measurement invalidation call.
            needsRemeasure = true
            BorderStrokeFactory.invalidateMeasurement(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentElement) return false

        if (alignment != other.alignment) return false
        if (offsetX != other.offsetX) return false
        if (offsetY != other.offsetY) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + offsetX
        result = 31 * result + offsetY
        return result
    }
}
