// Stand-in for Compose foundation's border internals under the names DispatchingFunction's border branch
// uses: the border modifier's node (BorderNode: width in dp, brush, shape and its cache), the border cache
// (BorderCache: path, image bitmap, its canvas and draw scope), the SolidColor brush (SolidBrush),
// ImageBitmapConfig (ImageConfig), ImageBitmap(width, height, config) (ImageBitmaps), IntSize.toSize
// (SizeConversions), and the draw callbacks of a rounded and a rectangular border (RoundedBorderAction,
// RectBorderAction). The callbacks draw the content, then the border through the draw scope stand-in; nothing
// is drawn.
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Brush

class BorderNode(@JvmField var width: Float, @JvmField var brush: Brush, @JvmField var shape: OutlineShape) {
    @JvmField var cache: BorderCache? = null
}

class BorderCache {
    @JvmField var imageBitmap: BitmapHandle? = null
    @JvmField var canvas: CanvasHolder? = null
    @JvmField var drawScope: LayerDrawScope? = null
    @JvmField var borderPath: PathWrapper? = null
}

/** A brush of one color, packed as a Compose color. */
class SolidBrush(@JvmField val color: Long) : Brush()

/** Compose's ImageBitmapConfig: 0 is ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
class ImageConfig(@JvmField val value: Int)

object ImageBitmaps {
    /** A bitmap of width by height pixels in config; mask bit i set means argument i is left at its default. */
    @JvmStatic
    fun create(width: Int, height: Int, config: Int, mask: Int): BitmapHandle {
        val platformConfig = when (if (mask and 4 != 0) 0 else config) {
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            else -> Bitmap.Config.ARGB_8888
        }
        return BitmapHandle(Bitmap.createBitmap(width, height, platformConfig))
    }
}

object SizeConversions {
    /** An IntSize (two ints, width in the high 32 bits) as a Size (two floats). */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/**
 * Draws the content, then a rounded border: filled with cornerRadius when fill, else stroked at topLeft over
 * borderSize with the radius shrunk by half the stroke.
 */
class RoundedBorderAction(
    @JvmField val fill: Boolean,
    @JvmField val brush: Brush,
    @JvmField val cornerRadius: Long,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val topLeft: Long,
    @JvmField val borderSize: Long,
    @JvmField val stroke: StrokeStyle,
) : Action1<Any?> {
    override fun invoke(param: Any?): Any? {
        val scope = param as DrawReceiver
        scope.drawContent()
        if (fill) {
            scope.drawRoundRectBrush(brush, 0L, scope.size(), cornerRadius, 1f, null)
        } else {
            scope.drawRoundRectBrush(brush, topLeft, borderSize, CornerRadii.shrink(cornerRadius, halfStroke), 1f, stroke)
        }
        return Unit
    }
}

/** Draws the content, then a rectangular border of brush at topLeft over size in style. */
class RectBorderAction(
    @JvmField val brush: Brush,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val style: Any,
) : Action1<Any?> {
    override fun invoke(param: Any?): Any? {
        val scope = param as DrawReceiver
        scope.drawContent()
        scope.drawRectBrush(brush, topLeft, size, 1f, style, 0)
        return Unit
    }
}
