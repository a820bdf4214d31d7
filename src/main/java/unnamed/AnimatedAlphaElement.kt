/*
 * Builds an InsetsMerger holding maxOutsets, and on update writes the new maxOutsets into the
 * existing node rather than creating a new one; equality and hash depend only on maxOutsets.
 */
package unnamed

private class AnimatedAlphaElement(
  val maxOutsets: MutableValue
) : NodeElement<InsetsMerger>() {
  override fun create() = InsetsMerger(maxOutsets)

  override fun update(node: InsetsMerger) {
    node.maxOutsets = maxOutsets
  }

  override fun hashCode(): Int {
    return maxOutsets.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnimatedAlphaElement) return false
    if (!this.maxOutsets.equals(other.maxOutsets)) return false
    return true
  }

  override fun toString(): String {
    return "AnimatedAlphaElement(maxOutsets=$maxOutsets)"
  }
}
