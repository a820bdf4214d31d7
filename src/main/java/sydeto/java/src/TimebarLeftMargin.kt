/*
 * Gives a timebar's left margin width together with the type and colour of its line.
 */
package sydeto.java.src

data class TimebarLeftMargin(
  val width: Float,
  val lineType: TimebarLineType,
  val lineColor: com.calvalio.droid.shared.model.cpp.Colors
) {
  /**
   * All three fields must match; width is compared as a primitive float, so a NaN width makes two
   * separate copies unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as TimebarLeftMargin
    if (width != other.width) return false
    if (lineType != other.lineType) return false
    if (lineColor != other.lineColor) return false
    return true
  }

  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + width.hashCode()
    _hashCode = 31 * _hashCode + lineType.hashCode()
    _hashCode = 31 * _hashCode + lineColor.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "TimebarLeftMargin {width="+width+",lineType="+lineType+",lineColor="+lineColor+"}"
  }
}
