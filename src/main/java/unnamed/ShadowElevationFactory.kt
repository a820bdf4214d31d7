package unnamed

import androidx.compose.ui.unit.dp
import sydeto.java.src.ShadowElevation

/** A button's elevation from the engine's shadow elevations (Elevation_N is N dp). */
object ShadowElevationFactory {
    /** The elevation a button state takes when none is given: none. */
    @JvmField
    val defaultElevation: ShadowElevation = ShadowElevation.Elevation_0

    /** The elevation with its defaults mask (bit 1 the default elevation, bit 2 the pressed one): a defaulted one is [defaultElevation]. */
    @JvmStatic
    @JvmName("create\$default")
    fun createDefault(default: ShadowElevation?, pressed: ShadowElevation?, mask: Int): ButtonElevation =
        shadow(if (mask and 1 != 0 || default == null) defaultElevation else default,
            if (mask and 2 != 0 || pressed == null) defaultElevation else pressed, mask)

    /** The default and pressed elevations are given; focus, hover and the disabled state keep the default one. */
    @JvmStatic
    fun shadow(default: ShadowElevation, pressed: ShadowElevation, mask: Int): ButtonElevation {
        val defaultDepth = (default.ordinal * 4).dp
        return ButtonElevation(defaultDepth, (pressed.ordinal * 4).dp, defaultDepth, defaultDepth, defaultDepth)
    }
}
