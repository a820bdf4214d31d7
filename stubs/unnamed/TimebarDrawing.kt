// Stand-in for the Compose drawing pieces the re-homed timebar renderer uses, under its names: a
// colour with another alpha (withAlpha), DrawScope's drawRoundRect and drawCircle with their
// defaults, the Fill draw style (FillStyle), a dp value (DimensionValue), a pixel corner size and a
// rounded corner shape (PixelCornerSize, RoundedCornerSpec), and the shadow and shape painters.
// Nothing is drawn.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.ShadowElevation

fun Color.withAlpha(alpha: Float): Color = copy(alpha = alpha)

/** drawRoundRect with defaults: mask bit i set means argument i is left at its default. */
fun DrawingScope.Companion.drawRoundRect(scope: DrawingScope, color: Color, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {}

/** drawCircle with defaults: a circle of radius about center (an offset packed as two floats). */
fun DrawingScope.Companion.drawCircle(scope: DrawingScope, color: Color, radius: Float, center: Long, blendMode: Int, mask: Int) {}

/** Compose's Fill draw style. */
object FillStyle

/** Compose's Dp: a length in density-independent pixels. */
@JvmInline
value class DimensionValue(val value: Float) {
    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)

        @JvmStatic
        fun areEqual(a: Float, b: Float): Boolean = a == b
    }
}

/** Compose's CornerSize of a size in pixels. */
class PixelCornerSize(@JvmField val px: Float)

/** Compose's RoundedCornerShape with four corner sizes. */
class RoundedCornerSpec(
    @JvmField val topStart: PixelCornerSize,
    @JvmField val topEnd: PixelCornerSize,
    @JvmField val bottomEnd: PixelCornerSize,
    @JvmField val bottomStart: PixelCornerSize,
) : Shape

object ShadowPainter {
    /** The depth of a shadow elevation in dp: Elevation_N is N. */
    @JvmStatic
    fun elevationOf(elevation: ShadowElevation): Float = elevation.ordinal * 4f

    @JvmStatic
    fun drawShadow(scope: DrawingScope, shape: Shape, size: Long, elevation: Float, color: Color) {}
}

object ShapePainter {
    /** The effect a shape is filled with; none is drawn, so there is none to resolve. */
    @JvmStatic
    fun resolveEffect(effect: BackgroundEffect, isDarkMode: Boolean): Any? = null

    @JvmStatic
    fun drawShape(scope: DrawingScope, color: Color, shape: Shape, size: Long, effect: Any?) {}
}

/** Dp to pixels with a density: whole pixels, or scaled with the font scale. */
object DensityConversions {
    @JvmStatic
    fun roundToPx(dp: Float, density: ScreenDensity): Int = Math.round(density.toPx(dp))

    @JvmStatic
    fun roundToPx(dp: Int, density: ScreenDensity): Int = roundToPx(dp.toFloat(), density)

    @JvmStatic
    fun scaledToPx(dp: Float, density: ScreenDensity): Float = density.toPx(dp) * density.fontScale

    /** Dp.toPx: a dp length in pixels at the density. */
    @JvmStatic
    fun dpToPx(dp: Float, density: androidx.compose.ui.unit.Density): Float = dp * density.density

    /** Density.toDp: a pixel count as a dp value. */
    @JvmStatic
    fun toDp(px: Int, density: androidx.compose.ui.unit.Density): Float = px / density.density

    /** Density.toDp: a pixel length as a dp value. */
    @JvmStatic
    fun toDp(px: Float, density: androidx.compose.ui.unit.Density): Float = px / density.density
}

object ColorConversions {
    /** An ARGB value as a packed Compose colour (ARGB in the upper 32 bits). */
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    /** A packed Compose colour as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
