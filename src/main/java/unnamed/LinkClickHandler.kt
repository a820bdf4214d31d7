package unnamed

import android.view.View

/** Opens the link of a button of a view. */
interface LinkClickHandler {
    fun bindView(view: View, buttonId: String)
}
