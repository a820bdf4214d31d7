package unnamed

import androidx.compose.runtime.Composer
import com.calvalio.droid.shared.model.cpp.Dialog

/**
 * The alert dialog's content: the dialog's title, message and actions, whose clicks go to the
 * screen's callback.
 */
class DialogContentLambda(val dialog: Dialog, val screen: ComposeDialogScreen) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DialogComposables.DialogContent(dialog, screen.onDismissCallback, ModifierCompanion, composer, 0)
    }
}
