package unnamed

import androidx.compose.ui.unit.Density

/**
 * Dp and pixel conversions with a Compose density, for the drawing and layout code that is given a
 * density rather than a Context. Pixel results that callers keep as ints are rounded half up.
 */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float, density: Density): Float = dp * density.density

    @JvmStatic
    fun dpToPx(dp: Int, density: Density): Int = Math.round(dp * density.density)

    @JvmStatic
    fun toPx(dp: Float, density: Density): Float = dpToPx(dp, density)

    @JvmStatic
    fun toPx(dp: Int, density: Density): Int = dpToPx(dp, density)

    @JvmStatic
    fun toPixels(dp: Float, density: Density): Float = dpToPx(dp, density)

    @JvmStatic
    fun intDpToPx(dp: Int, density: Density): Float = dpToPx(dp.toFloat(), density)

    /** A text-scaled size: sp units as dp, following the font scale. */
    @JvmStatic
    fun dimension(sp: Int, density: Density): Float = sp * density.fontScale

    /** A cell size given in pixels, as a dp value. */
    @JvmStatic
    fun cellSizeToDp(px: Float, density: Density): Float = px / density.density
}
