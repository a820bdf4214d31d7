// Stand-in for coil's target Size (TargetSize, ORIGINAL being the image's own size), its decode
// Options (DecodeOptions: bitmap config, whether RGB_565 may be used, the request's parameters) and the size helpers of its decode utilities (SizeMath.toPx and round,
// ScaleMath.sizeMultiplier) under the names the re-homed decoders in `unnamed` use.
package unnamed

import android.content.Context
import coil.size.Dimension
import coil.size.Scale
import kotlin.math.roundToInt

class TargetSize(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    override fun equals(other: Any?) = other is TargetSize && other.width == width && other.height == height
    override fun hashCode() = 31 * width.hashCode() + height.hashCode()

    companion object {
        @JvmField
        val ORIGINAL = TargetSize(Dimension.Undefined, Dimension.Undefined)
    }
}

class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val size: TargetSize,
    @JvmField val scale: Scale,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val config: android.graphics.Bitmap.Config = android.graphics.Bitmap.Config.ARGB_8888,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val parameters: DecodeParameters = DecodeParameters.EMPTY,
)

object SizeMath {
    /** The side in pixels; an undefined side is the extreme that leaves the other side in charge. */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        Dimension.Undefined -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }

    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}

object ScaleMath {
    /** How much a source of srcWidth x srcHeight is scaled to fill or fit dstWidth x dstHeight. */
    @JvmStatic
    fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == Scale.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}
