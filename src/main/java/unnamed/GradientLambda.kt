package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A tile's gradient background, drawn behind its content (kind 12: the year-in-transit tile): a
 * linear gradient from [start] to [end] across the whole area.
 */
class GradientLambda(
    @JvmField val start: ColorConstants,
    @JvmField val end: ColorConstants,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    override fun invoke(scope: Any?): Any {
        val brush = Brush.linearGradient(
            listOf(Color(start.value.toULong()), Color(end.value.toULong())),
            Offset.Zero,
            Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
        )
        (scope as DrawScope).drawRect(brush)
        return Unit
    }
}
