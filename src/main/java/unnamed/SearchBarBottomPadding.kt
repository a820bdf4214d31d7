package unnamed

import androidx.compose.ui.unit.Density
import com.calvalio.droid.nearby.ui.FloatingAnim

/**
 * The floating search bar's bottom padding (NearbyButtonsKt.FloatingSearchBar), read as a derived
 * state: while the bar's height animates between the 56sp bar and [expandedHeight], the padding
 * makes up for the height change so the bar's top moves smoothly; at rest it is the scroll offset.
 */
class SearchBarBottomPadding(
    private val density: Density,
    private val floatingAnim: FloatingAnim,
    private val expandedHeight: Float,
    private val scrollOffset: Action0<*>,
    private val screenHeight: Float,
    private val animatedHeight: DerivedStateOwner<*>,
) : () -> Any {
    override fun invoke(): Any {
        val barHeight = density.spToDp(units.TextUnits.sp(56))
        val height = (animatedHeight.value as n83).a
        val offset = (scrollOffset.invoke() as Dp).value
        if (height == barHeight) return n83(offset)
        // The ratio runs from barHeight / expandedHeight up to 1 as the bar grows.
        val ratio = height / expandedHeight
        // Past two thirds of the screen the fraction is taken the other way round.
        val fraction = minOf(1f, if (offset > screenHeight / 3 * 2) 1 - ratio else ratio)
        // Expanding divides by 1..2, reducing by the mirror of it.
        val divider = if (floatingAnim == FloatingAnim.EXPANDED) fraction + 1f else 2f - fraction
        return n83((barHeight - height) / divider + offset)
    }
}
