package unnamed

import sydeto.java.src.RouteAlternativeSelector

/** Composes the selector's items again with the arguments of the first call, its flags marked as forced. */
class SelectorRecomposeLambda(
    private val screen: RouteAlternativeSelectorScreen,
    private val selector: RouteAlternativeSelector,
    private val isDark: Boolean,
    private val modifier: UiModifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        screen.renderSelectorItems(selector, isDark, modifier, composer, changed or 1)
    }
}
