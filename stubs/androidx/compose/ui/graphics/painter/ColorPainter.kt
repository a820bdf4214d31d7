// Stand-in for androidx.compose.ui.graphics.painter.ColorPainter: a painter that would fill its area with one
// color, kept as the packed color value (Compose here draws nothing).
package androidx.compose.ui.graphics.painter

class ColorPainter(val color: Long) : Painter()
