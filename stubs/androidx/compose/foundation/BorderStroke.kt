// Stand-in for androidx.compose.foundation.BorderStroke: a plain value, never drawn. Java reads the
// width (in dp, as a float) and the brush as the fields of BorderStrokeFields.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(width: Dp, val color: Color) :
    BorderStrokeFields(width.value, unnamed.SolidColorBrush(color.value.toLong())) {
    val width: Dp get() = Dp((this as BorderStrokeFields).width)

    override fun equals(other: Any?): Boolean = other is BorderStroke && other.width == width && other.color == color

    override fun hashCode(): Int = 31 * width.hashCode() + color.hashCode()

    override fun toString(): String = "BorderStroke(width=$width, color=$color)"
}
