// Stand-in for androidx.compose.ui.graphics.drawscope: a draw scope that nothing ever calls,
// since nothing is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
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

    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, alpha: Float = 1f) {}

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f) {}

    companion object {
        private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun sizeOf(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawRect(color, topLeft, size, alpha) as lowered Java calls it: the color, offset and size packed; the style and default mask unused, since nothing is drawn. */
        @JvmStatic
        fun drawColorRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.drawRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), alpha)

        /** drawRect(brush, topLeft, size, alpha, style) as lowered Java calls it, packed like drawColorRect. */
        @JvmStatic
        fun drawStrokeRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.drawRect(brush, offsetOf(topLeft), sizeOf(size), alpha)

        /** drawRect(brush, ...)'s default-argument form: bits 1-3 of mask leave topLeft, size and alpha at their defaults (zero, the scope's size, 1). */
        @JvmStatic
        fun `draw$default`(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) =
            scope.drawRect(
                brush,
                if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft),
                if (mask and 4 != 0) scope.size else sizeOf(size),
                if (mask and 8 != 0) 1f else alpha,
            )
    }
}

fun DrawScope.drawOutline(outline: Outline, color: Color) {}

fun DrawScope.drawOutline(outline: Outline, brush: Brush) {}
