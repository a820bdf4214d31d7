package unnamed

import androidx.compose.ui.unit.dp
import sydeto.java.src.ShadowElevation

/** A button's elevation from the engine's shadow elevations (Elevation_N is N dp). */
object ShadowElevationFactory {
    /** The default and pressed elevations are given; focus, hover and the disabled state keep the default one. */
    @JvmStatic
    fun shadow(default: ShadowElevation, pressed: ShadowElevation, mask: Int): ButtonElevation {
        val defaultDepth = (default.ordinal * 4).dp
        return ButtonElevation(defaultDepth, (pressed.ordinal * 4).dp, defaultDepth, defaultDepth, defaultDepth)
    }
}
