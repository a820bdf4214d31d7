// Stand-in for the Compose pieces material3's Scaffold (recovered as UiHelpers2.SurfaceComposable
// and MaterialLayout) calls under obfuscated names: vwb the union of two WindowInsets, tg7
// MutableWindowInsets, nq6.M Modifier.onConsumedWindowInsetsChanged, cta.a Surface, Flow0 the
// scaffold's content padding holder. Nothing consumes insets here.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** WindowInsets.union: the larger of each side of [first] and [second]. */
class vwb(@JvmField val first: WindowInsets, @JvmField val second: WindowInsets) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))
    override fun getTop(density: Density) = maxOf(first.getTop(density), second.getTop(density))
    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))
    override fun getBottom(density: Density) = maxOf(first.getBottom(density), second.getBottom(density))
}

/** MutableWindowInsets: insets that can be replaced, [insets] at first; each side is the current insets'. */
class tg7(@JvmField var insets: WindowInsets) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = insets.getLeft(density, layoutDirection)
    override fun getTop(density: Density) = insets.getTop(density)
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = insets.getRight(density, layoutDirection)
    override fun getBottom(density: Density) = insets.getBottom(density)
}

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
        ComposerImpl.inElement(composer, modifier) { content.invoke(composer, 0) }
    }
}

/** The scaffold's content padding, set while measuring (no padding until then); the content reads it. */
class Flow0 : PaddingValues {
    @JvmField
    var padding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(Dp(0f))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = padding.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding() = padding.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = padding.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding() = padding.calculateBottomPadding()
}
