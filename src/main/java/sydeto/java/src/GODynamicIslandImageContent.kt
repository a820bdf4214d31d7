/*
 * An image item for a dynamic island slot that passes its type up to DynamicIslandContent and adds
 * an image name and colour.
 */
package sydeto.java.src

data class GODynamicIslandImageContent(
  override val type: DynamicIslandContentType,
  val imageName: String,
  val imageColor: com.calvalio.droid.shared.model.cpp.Colors
) : DynamicIslandContent(type) {
  /**
   * The class check means this never equals a text content, even one with the same type; otherwise
   * type, image name and colour must all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as GODynamicIslandImageContent
    if (type != other.type) return false
    if (imageName != other.imageName) return false
    if (imageColor != other.imageColor) return false
    return true
  }

  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + type.hashCode()
    _hashCode = 31 * _hashCode + imageName.hashCode()
    _hashCode = 31 * _hashCode + imageColor.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "GODynamicIslandImageContent {type="+type+",imageName="+imageName+",imageColor="+imageColor+"}"
  }
}
