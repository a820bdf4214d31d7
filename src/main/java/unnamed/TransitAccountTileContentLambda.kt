package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sydeto.java.src.TransitAccountTileButtonComponent

/** The account tile's content: its model holds only a background, so an empty box placed by the tile's alignment. */
class TransitAccountTileContentLambda(
    private val alignment: Alignment, private val component: TransitAccountTileButtonComponent,
    private val dark: Boolean, private val onAction: ComposableFunction,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 3) != 2)) {
            Box(Modifier.fillMaxWidth(), contentAlignment = alignment) {}
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
