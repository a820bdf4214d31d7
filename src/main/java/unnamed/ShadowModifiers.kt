package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import sydeto.java.src.Shadow
import sydeto.java.src.ShadowElevation

/** Shadows at the engine's elevations (Elevation_N is N dp), in black or in a given colour. */
object ShadowModifiers {
    /** Bit 2 of defaults, or a null shape, gives the rectangle. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: ShadowElevation, shape: Shape?, defaults: Int): Modifier =
        modifier.shadow((elevation.ordinal * 4).dp, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /** A component's shadow elevation in dp, taken at the engine's step below it. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Int, shape: Shape?, defaults: Int): Modifier =
        shadow(modifier, Shadows.elevationOf(elevation), shape, defaults)

    /** The engine's shadow: its elevation, in its colour for the theme. */
    @JvmStatic
    fun shadow(modifier: Modifier, shadow: Shadow, isDark: Boolean, shape: Shape): Modifier =
        coloredShadow(modifier, shadow.elevation, shape, shadow.color.asColorValue(isDark))

    /** color is a packed Compose colour value. */
    @JvmStatic
    fun coloredShadow(modifier: Modifier, elevation: ShadowElevation, shape: Shape, color: Long): Modifier {
        val shadowColor = Color(color.toULong())
        return modifier.shadow((elevation.ordinal * 4).dp, shape, ambientColor = shadowColor, spotColor = shadowColor)
    }
}
