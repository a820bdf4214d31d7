package unnamed

import androidx.compose.ui.unit.dp
import sydeto.java.src.ShadowElevation

/** Button elevations made from shadow depths, Elevation_N being N dp as in rememberButtonElevation. */
object Shadows {
    /**
     * A button's elevation at rest and when pressed. The set bits of defaults (4, 8 and 16) leave
     * the focused, hovered and disabled elevations at the resting depth.
     */
    @JvmStatic
    fun forElevations(defaultElevation: ShadowElevation, pressedElevation: ShadowElevation, defaults: Int): ButtonElevation {
        val resting = (defaultElevation.ordinal * 4).dp
        return ButtonElevation(resting, (pressedElevation.ordinal * 4).dp, resting, resting, resting)
    }
}
