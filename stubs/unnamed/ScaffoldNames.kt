// Stand-in for the Compose pieces material3's Scaffold (recovered as UiHelpers2.SurfaceComposable
// and MaterialLayout) calls under obfuscated names: bfc WindowInsets, vwb the union of two insets,
// tg7 MutableWindowInsets, nq6.M Modifier.onConsumedWindowInsetsChanged, cta.a Surface, Flow0 the
// scaffold's content padding holder. Insets are kept as given; nothing consumes or measures them.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** WindowInsets. */
interface bfc

/** WindowInsets.union: the larger of each side of [first] and [second]. */
class vwb(@JvmField val first: bfc, @JvmField val second: bfc) : bfc

/** MutableWindowInsets: insets that can be replaced, [insets] at first. */
class tg7(@JvmField var insets: bfc) : bfc

/** onConsumedWindowInsetsChanged's element: [block] is told the insets consumed above (none here). */
class ConsumedInsetsModifier(@JvmField val block: pe4) : Modifier3.Element

object nq6 {
    /** Modifier.onConsumedWindowInsetsChanged(block). */
    @JvmStatic
    fun M(modifier: Modifier3, block: pe4): Modifier3 = modifier.then(ConsumedInsetsModifier(block))
}

object cta {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content): composes its content. */
    @JvmStatic
    fun a(
        modifier: Modifier3?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: androidx.compose.runtime.internal.a, composer: di4, changed: Int, defaults: Int,
    ) {
        content.invoke(composer, 0)
    }
}

/** The scaffold's content padding, set while measuring (no padding until then); the content reads it. */
class Flow0 : PaddingValues {
    @JvmField
    var padding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(Dp(0f))

    override fun calculateLeftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = padding.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding() = padding.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = padding.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding() = padding.calculateBottomPadding()
}
