package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvalio.droid.R

/** A dialog's confirm button: "Ok" (or the given label), which dismisses the dialog. */
class ConfirmButtonLambda(
    private val onDismiss: ComposeFunction0?,
    private val kind: Byte,
    private val label: String? = null,
) : ComposeFunction2 {
    /** The slotted alert dialog's confirm button (ComposeUtils2.renderSlottedContainer): its label, then confirm and dismiss. */
    constructor(content: AlertDialogTexts, confirm: Action, dismiss: Action, kind: Byte) :
        this(ComposeFunction0 { confirm.invoke(); dismiss.invoke() }, kind, content.confirmLabel)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 3) != 2)) {
            Box(Modifier.clickable { onDismiss?.invoke() }) {
                Text(label ?: stringResource(R.string.ok))
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
