/*
 * Recomposes TransitAccountTileButton with the arguments captured at its last composition whenever
 * Compose restarts that scope.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import sydeto.java.src.TransitAccountTileButtonComponent

/** Restarts TransitAccountTileButton. */
class TransitAccountTileRestart(
    private val component: TransitAccountTileButtonComponent, private val onAction: ComposableFunction,
    private val modifier: Modifier3, private val alignment: Alignment, private val pillSize: Boolean,
    private val changed: Int,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The incoming flags are ignored; the captured changed bits, with the low force bit set by
        // or 1, go through updateChangedFlags.
        TransitAccountTileButton(component, onAction, modifier, alignment, pillSize, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
