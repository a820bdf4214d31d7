package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw block of a divider line of the given thickness (dp) and packed color, of the kind it was
 * made with: kind 0 draws a horizontal line along the top of the area, any other kind a vertical
 * line down its start.
 */
class ColorLambda(private val thickness: Float, private val color: Long, private val kind: Byte) : Action1<Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val stroke = scope.toPx(thickness)
        if (kind.toInt() == 0) {
            scope.drawLine(Color(color.toULong()), Offset(0f, stroke / 2), Offset(scope.size.width, stroke / 2), stroke)
        } else {
            scope.drawLine(Color(color.toULong()), Offset(stroke / 2, 0f), Offset(stroke / 2, scope.size.height), stroke)
        }
        return Unit
    }
}
