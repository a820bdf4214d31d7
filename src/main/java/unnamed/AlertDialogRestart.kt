package unnamed

import androidx.compose.runtime.updateChangedFlags

/** Composes AlertDialogContent again with the first call's arguments and its changed flags with the force bit set. */
class AlertDialogRestart(
    private val title: String, private val text: String, private val onDismiss: ComposeFunction0?,
    private val changed: Int, private val defaultMask: Int,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        AlertDialogContent(title, text, onDismiss, composer as Composer, updateChangedFlags(changed or 1), defaultMask)
        return Unit
    }
}
