package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvalio.droid.R

/**
 * A dialog's cancel button (kind 1, the slotted alert dialog): "Cancel", which runs the cancel
 * action and dismisses the dialog (body inferred from its captures and its sibling ConfirmButtonLambda).
 */
class CancelButtonLambda(private val cancel: Action, private val dismiss: Action, private val kind: Byte) :
    ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 3) != 2)) {
            Box(Modifier.clickable { cancel.invoke(); dismiss.invoke() }) {
                Text(stringResource(R.string.cancel))
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
