package unnamed

import android.app.Dialog
import android.content.Context
import com.calvalio.droid.shared.model.cpp.UserAction

/** A dialog whose choice is handed to onAction once it has been dismissed. */
open class ActionDialog(context: Context) : Dialog(context) {
    var onAction: ((UserAction) -> Any?)? = null
}
