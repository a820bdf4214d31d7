package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sydeto.java.src.Shadow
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

    /** The shadow depth for an elevation in dp (Elevation_N for N dp); a depth between steps takes the step below. */
    @JvmStatic
    fun elevationOf(elevation: Int): ShadowElevation =
        ShadowElevation.entries[(elevation / 4).coerceIn(0, ShadowElevation.entries.size - 1)]

    /** Runs content in a box that casts shadow (its depth and its color in this theme); no shadow leaves modifier as it is. */
    @Composable
    fun withShadow(shadow: Shadow?, dark: Boolean, modifier: Modifier3, content: @Composable () -> Unit) {
        val shadowed = if (shadow == null) modifier else {
            val color = Color(shadow.color.get(dark))
            modifier.shadow((shadow.elevation.ordinal * 4).dp, RoundedCornerShape(0.dp), false, color, color)
        }
        Box(shadowed) { content() }
    }

    /** modifier with shadow's depth and its color in this theme, in shape. */
    @JvmStatic
    fun shadow(modifier: Modifier3, shadow: Shadow, dark: Boolean, shape: androidx.compose.ui.graphics.Shape): Modifier3 {
        val color = Color(shadow.color.get(dark))
        return modifier.shadow((shadow.elevation.ordinal * 4).dp, shape, false, color, color)
    }
}
