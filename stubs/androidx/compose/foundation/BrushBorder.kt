// Stand-in for androidx.compose.foundation's border drawn with a Brush: the modifier keeps the
// width, brush and shape; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class BrushBorderModifier(val width: Dp, val brush: Brush, val shape: Shape) : unnamed.Modifier3.Element

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = then(BrushBorderModifier(width, brush, shape))
