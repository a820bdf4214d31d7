// Stand-in for androidx.compose.ui.res's painterResource: a painter that stands for the drawable
// resource it would draw (this stand-in draws nothing).
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class ResourcePainter(val id: Int) : Painter()

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
