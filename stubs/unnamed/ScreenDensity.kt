// Stand-in for androidx.compose.ui.unit.Density under the name the re-homed code in `unnamed`
// uses, with the conversions it calls on a dp value given as a plain float (a Dp's value).
package unnamed

import androidx.compose.ui.unit.Density

interface ScreenDensity : Density {
    override fun toPx(dp: Float): Float = dp * density

    /** A pixel count as a dp value. */
    override fun toDp(px: Int): Float = px / density

    /** A pixel length as a dp value. */
    override fun toDp(px: Float): Float = px / density
}

/** Converts dp values to pixels with a given density. */
object Dimensions {
    /** A dp value as the float Compose's Dp holds. */
    @JvmStatic
    fun dp(value: Int): Float = value.toFloat()

    @JvmStatic
    fun toPx(dp: Float, density: Density): Float = dp * density.density

    @JvmStatic
    fun toPixels(dp: Int, density: Density): Int = kotlin.math.round(dp * density.density).toInt()

    @JvmStatic
    fun dpToPx(dp: Int, density: Density): Int = toPixels(dp, density)

    /** Converts with the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = toPixels(dp, displayDensity())

    @JvmStatic
    fun dpToPx(dp: Float): Int = kotlin.math.round(toPx(dp, displayDensity())).toInt()

    /** The screen's density and font scale. */
    @JvmStatic
    fun displayDensity(): ScreenDensity = android.content.res.Resources.getSystem().let {
        ScreenDensity(it.displayMetrics.density, it.configuration.fontScale)
    }
}

/**
 * The density ComposeView provides: a display's density and font scale. The lowered code casts
 * LocalDensity's value to its own DensityScope (Compose's Density under its recovered name), so it is one too.
 */
fun ScreenDensity(density: Float, fontScale: Float = 1f): ScreenDensity = object : ScreenDensity, DensityScope {
    override val density = density
    override val fontScale = fontScale
}
