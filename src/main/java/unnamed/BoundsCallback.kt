package unnamed

import android.view.View

/** The bounds of a list's children and of the list's own inner area, along its vertical axis. */
interface BoundsCallback {
    fun getTopPadding(): Int

    val bottomInset: Int

    fun topOffset(view: View): Int

    fun bottomOffset(view: View): Int

    fun getChildAt(position: Int): View
}
