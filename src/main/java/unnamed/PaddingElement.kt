/*
 * Modifier element holding four Float values and a flag, with each Float defaulting to NaN. create
 * copies them into a new SizeModifierNode's minWidth, minHeight, maxWidth, maxHeight and enforced
 * fields, and update writes the same five fields onto an existing node. A reused node therefore
 * ends up identical to a freshly created one. Two elements are equal when all four values compare
 * equal through DpComparisons and the flags match.
 */
package unnamed

internal class PaddingElement(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean
) : ModifierNodeElement<SizeModifierNode>() {
    override fun create(): SizeModifierNode {
        val node = SizeModifierNode()
        node.minWidth = start
        node.minHeight = top
        node.maxWidth = end
        node.maxHeight = bottom
        node.enforced = rtlAware
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingElement) return false

        if (!DpComparisons.areEqual(start, other.start)) return false
        if (!DpComparisons.areEqual(top, other.top)) return false
        if (!DpComparisons.areEqual(end, other.end)) return false
        if (!DpComparisons.areEqual(bottom, other.bottom)) return false
        if (rtlAware != other.rtlAware) return false

        return true
    }

    override fun update(node: SizeModifierNode) {
        node.minWidth = start
        node.minHeight = top
        node.maxWidth = end
        node.maxHeight = bottom
        node.enforced = rtlAware
    }

    override fun hashCode(): Int {
        // Float.hashCode canonicalises NaN, so elements left at their NaN defaults hash alike. The
        // flag's hash is added at the end rather than combined.
        var result = start.hashCode() * 31
        result = HashCodes.combine(result, top, 31)
        result = HashCodes.combine(result, end, 31)
        result = HashCodes.combine(result, bottom, 31)
        return rtlAware.hashCode() + result
    }
}
