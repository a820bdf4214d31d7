// Stand-in for androidx.compose.ui.graphics.drawscope: a draw scope that nothing ever calls,
// since nothing is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : Density {
    val layoutDirection: LayoutDirection
    val size: Size
    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)

    /** The size packed as Compose packs a Size: width's float bits high, height's low. */
    fun getPackedSize(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: Any? = null, alpha: Float = 1f) {}

    fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: Any? = null, alpha: Float = 1f) {}

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f) {}

    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f) {}

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f) {}
}

fun DrawScope.drawOutline(outline: Outline, color: Color) {}

fun DrawScope.drawOutline(outline: Outline, brush: Brush) {}
