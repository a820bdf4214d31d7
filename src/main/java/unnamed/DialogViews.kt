package unnamed

import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction

/** What shows an engine dialog: the handler its buttons' actions go to. */
class DialogActionHost(@JvmField val handler: (UserAction) -> Unit)

object DialogViews {
    /** An engine dialog's content: its title, its message and its buttons' titles in order. */
    @JvmStatic
    fun DialogContent(dialog: Dialog, handler: (UserAction) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        dialog.title?.let { androidx.compose.material.Text(it) }
        dialog.message?.let { androidx.compose.material.Text(it) }
        for (action in dialog.actions) {
            androidx.compose.material.Text(action.title)
        }
    }
}
