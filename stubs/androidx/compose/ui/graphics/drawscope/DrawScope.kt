// Stand-in for androidx.compose.ui.graphics.drawscope: a draw scope that nothing ever calls,
// since nothing is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : Density {
    val layoutDirection: LayoutDirection
}

fun DrawScope.drawOutline(outline: Outline, color: Color) {}

fun DrawScope.drawOutline(outline: Outline, brush: Brush) {}
