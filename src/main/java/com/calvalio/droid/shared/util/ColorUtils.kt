package com.calvalio.droid.shared.util

import androidx.core.graphics.ColorUtils as CoreColorUtils

/**
 * Colour helpers for views: withAlpha gives a colour the opacity of a percentage.
 */
object ColorUtils {
    /** color with its alpha set to alphaPercent of full opacity (80 gives alpha 204). */
    @JvmStatic
    fun withAlpha(alphaPercent: Int, color: Int): Int =
        CoreColorUtils.setAlphaComponent(color, alphaPercent * 255 / 100)
}
