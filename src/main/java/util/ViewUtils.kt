package util

import android.content.res.Resources

/** View size conversions against the screen's metrics. */
object ViewUtils {
    /** dp to px with the screen's density: 2dp at density 3 is 6px. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
