package unnamed

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.Density

/**
 * Content transitions that slide by the window's height, by kind: the trip's minimized live
 * activity (2) comes up from below the window's bottom edge and leaves down past it.
 */
class SlideTransitionSpec(
    @JvmField val kind: Byte,
    @JvmField val heightDp: Float,
    @JvmField val density: Density,
) : pe4 {
    override fun invoke(p1: Any?): Any? {
        val heightPx = density.toPx(heightDp).toInt()
        return slideInVertically { heightPx } togetherWith slideOutVertically { heightPx }
    }
}
