package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The sheet's content: nothing until the fragment holds a dialog model, then its title, message and actions, as
 * ComposeDialogScreen composes an alert. A tapped action goes to the fragment's cancelAction, which dismisses the
 * sheet and hands the action to its presenter.
 */
@Composable
fun ComposeDialogContent(fragment: ComposeDialogFragment) {
    val dialog = fragment.dialogModel ?: return
    ThemeWrapper.Wrap(false) { composer, _ ->
        DialogComposables.DialogContent(dialog, fragment.cancelAction, ModifierCompanion, composer, 0)
    }
}
