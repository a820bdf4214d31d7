/*
 * Holds one grid line's title, style, color and x position as an immutable value, with
 * hand-written equality, hashing and string form that cover the same four fields in declaration
 * order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

data class GridLine(
  val title: SmartString,
  val style: GridLineStyle,
  val color: Colors,
  val xPosition: Float,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares runtime classes, so null or any other type returns false before the cast below.
    if (javaClass != other?.javaClass) return false
    other as GridLine
    if (title != other.title) return false
    if (style != other.style) return false
    if (color != other.color) return false
    return xPosition == other.xPosition
  }

  override fun hashCode(): Int {
    var result = 17
    result = result * 31 + title.hashCode()
    result = result * 31 + style.hashCode()
    result = result * 31 + color.hashCode()
    result = result * 31 + xPosition.hashCode()
    return result
  }

  override fun toString(): String {
    return "GridLine {title=$title,style=$style,color=$color,xPosition=$xPosition}"
  }
}
