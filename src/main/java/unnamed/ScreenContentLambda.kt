package unnamed

import androidx.compose.ui.Modifier
import sydeto.java.src.RouteAlternativeSelector

/**
 * The route alternative sheet's content: the selector's items, once the model has come. Before
 * that (a null selector) the sheet stays empty.
 */
class ScreenContentLambda(
    private val selector: RouteAlternativeSelector?,
    private val screen: RouteAlternativeSelectorScreen,
    private val isDark: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (selector != null) {
            screen.renderSelectorItems(selector, isDark, Modifier, composer, 0)
        }
    }
}
