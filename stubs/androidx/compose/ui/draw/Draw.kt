// Stand-in for androidx.compose.ui.draw: the modifiers keep their blocks; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindModifier(val onDraw: DrawScope.() -> Unit) : unnamed.Modifier3.Element

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(DrawBehindModifier(onDraw))
