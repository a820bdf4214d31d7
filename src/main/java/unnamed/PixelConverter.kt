package unnamed

import android.content.res.Resources

/** Converts dp to pixels with the screen's density, keeping the fraction. */
object PixelConverter {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
