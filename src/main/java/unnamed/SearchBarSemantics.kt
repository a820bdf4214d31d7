package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.selected
import com.calvalio.droid.nearby.ui.FloatingAnim

/**
 * The floating search bar's semantics: while the caller asks for accessibility focus, the bar is
 * marked selected and focused. The bar's animation state is captured with it; no site shows what
 * it adds.
 */
class SearchBarSemantics(private val needsFocus: Boolean, private val floatingAnim: FloatingAnim) : pe4 {
    override fun invoke(receiver: Any?): Any {
        val semantics = receiver as SemanticsPropertyReceiver
        if (needsFocus) {
            semantics.selected = true
            semantics.focused = true
        }
        return Unit
    }
}
