// Stand-in for androidx.compose.material3's ripple: an indication that keeps its settings, and
// LocalRippleConfiguration, whose null value turns the ripples of material components off.
package androidx.compose.material3

import androidx.compose.foundation.Indication
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class RippleIndication(val bounded: Boolean, val radius: Dp?, val color: Color?) : Indication

fun ripple(bounded: Boolean = true, radius: Dp? = null, color: Color? = null): Indication = RippleIndication(bounded, radius, color)

/** The colour material components draw their ripples in; unspecified takes the content colour. */
class RippleConfiguration(val color: Color = Color.Unspecified)

val LocalRippleConfiguration: ProvidableCompositionLocal<RippleConfiguration?> = staticCompositionLocalOf { RippleConfiguration() }
