// Stand-in for androidx.compose.ui.graphics.drawscope's DrawStyle: Fill paints the whole shape.
package androidx.compose.ui.graphics.drawscope

abstract class DrawStyle

object Fill : DrawStyle()
