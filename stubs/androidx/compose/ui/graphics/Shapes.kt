// Stand-in for androidx.compose.ui.graphics' Shape, Outline and Brush: plain values, never drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class Outline(val size: Size, val shape: Shape)

interface Shape {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline(size, this)

    /** The form lowered code calls (unnamed.OutlineShape's): the size packed as two floats, width in the high 32 bits; its own outline's bounds as a rectangle. */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any?): unnamed.ShapeOutline =
        createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density as Density)
            .let { unnamed.RectOutline(unnamed.FloatRect(0f, 0f, it.size.width, it.size.height)) }
}

object RectangleShape : Shape

open class Brush {
    class LinearGradient(val colors: List<Color>, val start: Offset, val end: Offset) : Brush()

    companion object {
        fun linearGradient(colors: List<Color>, start: Offset, end: Offset): Brush = LinearGradient(colors, start, end)

        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors, Offset(0f, startY), Offset(0f, endY))

        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors, Offset(startX, 0f), Offset(endX, 0f))
    }
}
