/*
 * Pairs the leading and trailing content of a dynamic island, compared and hashed field by field.
 */
package sydeto.java.src

data class DynamicIslandPresentation(
  val leading: DynamicIslandContent,
  val trailing: DynamicIslandContent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as DynamicIslandPresentation
    if (leading != other.leading) return false
    if (trailing != other.trailing) return false
    return true
  }

  /**
   * Order matters: the result is 16,337 + 31 × leading hash + trailing hash, so swapping the two
   * sides usually changes it.
   */
  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + leading.hashCode()
    _hashCode = 31 * _hashCode + trailing.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "DynamicIslandPresentation {leading="+leading+",trailing="+trailing+"}"
  }
}
