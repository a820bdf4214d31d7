package com.calvalio.droid.shared.util

import androidx.core.graphics.ColorUtils as CoreColorUtils
import com.calvalio.droid.shared.model.cpp.Colors

/**
 * Colour helpers for views: withAlpha gives a colour, or both theme values of a Colors, a lower
 * opacity.
 */
object ColorUtils {
    /** color with its alpha set to alphaPercent of full opacity (80 gives alpha 204). */
    @JvmStatic
    fun withAlpha(alphaPercent: Int, color: Int): Int =
        CoreColorUtils.setAlphaComponent(color, alphaPercent * 255 / 100)

    /** Both theme values of colors at alpha times their opacity (0.1 gives a tenth). */
    @JvmStatic
    fun withAlpha(colors: Colors, alpha: Double): Colors =
        Colors(scaleAlpha(colors.light, alpha), scaleAlpha(colors.dark, alpha))

    private fun scaleAlpha(color: Int, alpha: Double): Int =
        CoreColorUtils.setAlphaComponent(color, (android.graphics.Color.alpha(color) * alpha).toInt())
}
