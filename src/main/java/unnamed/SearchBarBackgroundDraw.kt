package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the floating search bar's background behind its content: a rectangle with 8dp rounded
 * corners, filled with the bar's animated colour (a boxed colour, [animatedColor]'s value).
 */
class SearchBarBackgroundDraw(private val animatedColor: DerivedStateOwner<*>) : pe4 {
    override fun invoke(scope: Any?): Any {
        val drawScope = scope as DrawScope
        // The corner radius is given in px in a draw scope.
        val radius = drawScope.toPx(8f)
        drawScope.drawRoundRect(Color((animatedColor.value as ComposeColor).a.toULong()), cornerRadius = CornerRadius(radius, radius))
        return Unit
    }
}
