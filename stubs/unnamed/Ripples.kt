// Stand-in for material3's ripple(bounded, radius, color) in the lowered form Java calls it by (Ripples):
// radius in dp, its defaults mask (bit 2 leaves the radius unspecified, bit 4 the colour), the packed
// colour and bounded (bit 1 of the mask leaves it bounded). Nothing is drawn.
package unnamed

import androidx.compose.material3.RippleIndication
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Ripples {
    @JvmStatic
    fun ripple(radius: Float, defaults: Int, color: Long, bounded: Boolean): RippleIndication = RippleIndication(
        bounded || defaults and 1 != 0,
        if (defaults and 2 != 0) null else Dp(radius),
        if (defaults and 4 != 0) null else Color(color.toULong()),
    )

    @JvmStatic
    fun create(radius: Float, defaults: Int, color: Long, bounded: Boolean): RippleIndication =
        ripple(radius, defaults, color, bounded)
}
