// Stand-in for androidx.compose.ui.draw's shadow with its default shape, a rectangle.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

fun Modifier.shadow(elevation: Dp): Modifier = shadow(elevation, RectangleShape)
