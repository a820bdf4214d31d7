// Stand-in for androidx.compose.material3's ripple: an indication that keeps its settings.
package androidx.compose.material3

import androidx.compose.foundation.Indication
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class RippleIndication(val bounded: Boolean, val radius: Dp?, val color: Color?) : Indication

fun ripple(bounded: Boolean = true, radius: Dp? = null, color: Color? = null): Indication = RippleIndication(bounded, radius, color)
