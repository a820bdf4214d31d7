/*
 * Calls one of two button composables again with the arguments saved from its first call, so the
 * composer can re-run that call on its own.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.LabelButtonComponent
import sydeto.java.src.SmartStringButtonComponent

/** Kind 25 restarts LabelButton, kind 26 SmartStringButton. */
class ButtonComponentRestart(
    private val component: Any, private val pillSize: Boolean, private val modifier: Modifier3,
    private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        val f = updateChangedFlags(changed or 1)
        // Any kind other than 25 takes the SmartStringButton branch, so the saved component must
        // then be one.
        if (kind.toInt() == 25) {
            LabelButton(component as LabelButtonComponent, pillSize, modifier, c, f)
        } else {
            SmartStringButton(component as SmartStringButtonComponent, pillSize, modifier, c, f)
        }
        return Unit
    }
}
