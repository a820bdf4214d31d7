// Stand-in for androidx.compose.foundation.BorderStroke: a plain value, never drawn.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BorderStroke(val width: Dp, val color: Color)
