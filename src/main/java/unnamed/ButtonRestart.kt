/*
 * Calls TextButton again with the saved component, action, pill flag, modifier and alignment;
 * invoke ignores its second argument and sets the low bit of the saved changed flags.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import sydeto.java.src.TextButtonComponent

/** Restarts TextButton. */
class ButtonRestart(
    private val component: TextButtonComponent, private val onAction: ComposableFunction, private val pillSize: Boolean,
    private val modifier: Modifier3, private val alignment: Alignment, private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TextButton(component, onAction, pillSize, modifier, alignment, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
