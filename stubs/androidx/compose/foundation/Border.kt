// Stand-in for androidx.compose.foundation's border in the lowered form Java calls it by (BorderKt.border): the
// width in dp and the colour packed as Compose packs it. The modifier keeps them; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

/** Modifier.border(width, brush, shape) in the same lowered form: the width in dp. */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(Dp(width), brush, shape)

/** Modifier.border(border, shape): the stroke's width and colour. */
fun border(modifier: Modifier, border: BorderStroke, shape: Shape): Modifier = modifier.border(border.width, border.color, shape)
