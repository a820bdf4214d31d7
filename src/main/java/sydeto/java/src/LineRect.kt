/*
 * Describes one coloured rectangle of a line with shadow and gloss flags, a position, a size and a
 * corner radius, compared and hashed over all eight fields.
 */
package sydeto.java.src

data class LineRect(
  val color: com.calvalio.droid.shared.model.cpp.Colors,
  val shadow: Boolean,
  val gloss: Boolean,
  val x: Float,
  val y: Float,
  val width: Float,
  val height: Float,
  val cornerRadius: Float
) {
  /**
   * The float fields are compared as primitive floats, so a NaN in any of them makes two
   * separately built copies unequal; the same instance still matches through the identity check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as LineRect
    if (color != other.color) return false
    if (shadow != other.shadow) return false
    if (gloss != other.gloss) return false
    if (x != other.x) return false
    if (y != other.y) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (cornerRadius != other.cornerRadius) return false
    return true
  }

  /**
   * Each of the eight fields is mixed in order, 17 then times 31 plus the field hash, so the
   * result depends on field order.
   */
  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + color.hashCode()
    _hashCode = 31 * _hashCode + shadow.hashCode()
    _hashCode = 31 * _hashCode + gloss.hashCode()
    _hashCode = 31 * _hashCode + x.hashCode()
    _hashCode = 31 * _hashCode + y.hashCode()
    _hashCode = 31 * _hashCode + width.hashCode()
    _hashCode = 31 * _hashCode + height.hashCode()
    _hashCode = 31 * _hashCode + cornerRadius.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "LineRect {color="+color+",shadow="+shadow+",gloss="+gloss+",x="+x+",y="+y+",width="+width+",height="+height+",cornerRadius="+cornerRadius+"}"
  }
}
