// Stand-in for Compose foundation's PaddingValuesImpl under the obfuscated name c48 that lowered code in
// `unnamed` builds it by: the four sides in dp as floats (a start, b top, c end, d bottom), the start
// and end sides swapping places right to left.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class c48(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) a else c)

    override fun calculateTopPadding(): Dp = Dp(b)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) c else a)

    override fun calculateBottomPadding(): Dp = Dp(d)
}
