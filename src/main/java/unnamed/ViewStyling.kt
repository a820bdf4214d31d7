package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewStyling {
    /** Clips the view to a rounded rectangle with the given corner radius in pixels. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** Gives the view a background of color, a Compose color (ARGB in its high 32 bits). */
    @JvmStatic
    fun applyColor(view: View, color: Long) = view.setBackgroundColor((color ushr 32).toInt())
}
