package tint

import android.content.res.ColorStateList
import android.widget.ImageView

/** Tints an image view's drawable with one color. */
object ViewTint {
    @JvmStatic
    fun setTint(view: ImageView, color: Int) {
        view.imageTintList = ColorStateList.valueOf(color)
    }
}
