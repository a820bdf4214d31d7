package unnamed

import android.view.View

/** An action performed on a view; true when it was performed. */
fun interface ViewAction {
    fun perform(view: View): Boolean
}
