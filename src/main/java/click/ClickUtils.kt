package click

import android.view.View

/** Click helpers for the profile rows. */
object ClickUtils {

    /** Runs [onClick] with the clicked view on each click of [view], replacing its listener. */
    @JvmStatic
    fun setClickListener(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(onClick)
    }
}
