// Stand-in for androidx.compose.ui.unit.Density under the name the re-homed code in `unnamed`
// uses, with the conversions it calls on a dp value given as a plain float (a Dp's value).
package unnamed

import androidx.compose.ui.unit.Density

interface ScreenDensity : Density {
    fun toPx(dp: Float): Float = dp * density
}

/** Converts dp values to pixels with a given density. */
object Dimensions {
    @JvmStatic
    fun toPx(dp: Float, density: Density): Float = dp * density.density

    @JvmStatic
    fun toPixels(dp: Int, density: Density): Int = kotlin.math.round(dp * density.density).toInt()
}

/** The density ComposeView provides: a display's density and font scale. */
fun ScreenDensity(density: Float, fontScale: Float = 1f): ScreenDensity = object : ScreenDensity {
    override val density = density
    override val fontScale = fontScale
}
