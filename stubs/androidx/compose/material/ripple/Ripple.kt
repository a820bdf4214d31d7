// Stand-in for androidx.compose.material.ripple's rememberRipple: the indication keeps its
// settings, as material3's ripple does (nothing is drawn).
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.material3.RippleIndication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun rememberRipple(bounded: Boolean = true, radius: Dp? = null, color: Color = Color.Unspecified): Indication =
    RippleIndication(bounded, radius, color)
