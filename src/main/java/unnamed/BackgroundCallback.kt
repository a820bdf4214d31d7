/*
 * Pads a Compose modifier by an engine background's padding, taking its left, top, right and
 * bottom sides as dp.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import sydeto.java.src.Background

/** A modifier block chosen by kind; 0 adds the background's inner padding. */
class BackgroundCallback(private val background: Background?, private val kind: Byte) : Action1<Any?> {
    override fun invoke(modifier: Any?): Any? {
        // A null background throws here, before the modifier is cast.
        val padding = background!!.padding
        return (modifier as Modifier).padding(
            Dp(padding.left.toFloat()), Dp(padding.top.toFloat()), Dp(padding.right.toFloat()), Dp(padding.bottom.toFloat())
        )
    }
}
