// Stand-in for the Intercom SDK's lowered slot lambdas that its badge and button composables (ComposeUtils4) hand to their
// layouts: the badge's text and click target (ThemeLambda), a button's icon-and-text row (ButtonContent) and the
// count badge's text (BadgeTextLambda). Each is invoked with its layout scope; nothing is drawn or clicked.
package unnamed

import androidx.compose.runtime.Composer

/** Kind 2: the badge text in its two colours; kind 1: the click target over the background and accent colours. */
class ThemeLambda(@JvmField val value: Any?, @JvmField val firstColor: Long, @JvmField val secondColor: Long, @JvmField val kind: Byte) :
    (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = Unit
}

/** A button's row: its text and optional icon in the content colour of its style (a ButtonStyle). */
class ButtonContent(@JvmField val style: Any?, @JvmField val text: String, @JvmField val iconRes: Int?, @JvmField val kind: Byte) :
    (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = Unit
}

/** The count badge's text in its colour. */
class BadgeTextLambda(@JvmField val color: Long, @JvmField val text: String) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = Unit
}
