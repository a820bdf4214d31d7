package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the follow-ETA summary card's background behind its column (kind 2): the colour fills the
 * column's full width from the top of the buttons area, which the card's overlay reports as the
 * container offset, down to the bottom.
 */
class BackgroundDrawer(
    @JvmField val color: Long,
    @JvmField val containerOffset: FloatState,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val top = containerOffset.floatValue
        scope.drawRect(Color(color.toULong()), Offset(0f, top), Size(scope.size.width, scope.size.height - top))
        return Unit
    }
}
