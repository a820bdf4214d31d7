// Stand-in for androidx.compose.ui.graphics's drawOutline (where the real library has it):
// nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawOutline(outline: Outline, color: Color) {}
