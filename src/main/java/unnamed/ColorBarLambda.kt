package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Route details' colour bar (kind 0): the bar's colour fills the whole of the spacer it is drawn behind. */
class ColorBarLambda(
    @JvmField val density: androidx.compose.ui.unit.Density,
    @JvmField val color: Long,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        scope.drawRect(Color(color.toULong()))
        return Unit
    }
}
