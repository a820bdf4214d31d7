// Stand-in for androidx.compose.material's content colour and alpha: LocalContentColor (black outside any
// provider), LocalContentAlpha (1 outside any provider) and ContentAlpha's levels for high-contrast content.
package androidx.compose.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor = staticCompositionLocalOf { Color.Black }

val LocalContentAlpha = staticCompositionLocalOf { 1f }

object ContentAlpha {
    val high: Float = 1.00f
    val medium: Float = 0.74f
    val disabled: Float = 0.38f
}
