/*
 * A text item for a dynamic island slot that passes its type up to DynamicIslandContent and adds a
 * title and subtitle.
 */
package sydeto.java.src

data class GODynamicIslandTextContent(
  override val type: DynamicIslandContentType,
  val title: String,
  val subtitle: String
) : DynamicIslandContent(type) {
  /**
   * An image content is never equal to this, whatever its type; the type, title and subtitle must
   * all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as GODynamicIslandTextContent
    if (type != other.type) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + type.hashCode()
    _hashCode = 31 * _hashCode + title.hashCode()
    _hashCode = 31 * _hashCode + subtitle.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "GODynamicIslandTextContent {type="+type+",title="+title+",subtitle="+subtitle+"}"
  }
}
