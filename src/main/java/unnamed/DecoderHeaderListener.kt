/*
 * Configures an Android ImageDecoder once the image header is read. It computes the destination
 * size from the request options, sets a target size when the image shrinks or exact precision is
 * requested, and applies allocator, memory policy, color space and premultiplication settings.
 * Whether the decode shrinks the image is written back through the shared BooleanRef for the
 * caller to read after decoding.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import coil3.size.Precision
import kotlin.jvm.internal.Ref.BooleanRef

class DecoderHeaderListener(
    private val request: coil3.decode.b,
    private val downscaled: BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val size = info.size
        val srcWidth = size.width
        val srcHeight = size.height
        val options = request.c
        val requestSize = options.size
        val packedUInt = ScaleMath.computeDstSize(srcWidth, srcHeight, requestSize, options.scale, FloatRounding.getExtra(options, ImageSizeKeys.maxSize) as RequestSize)
        // The packed result holds the width in the upper 32 bits; toInt on the full value keeps
        // the lower 32 bits as the height.
        val dstWidth = (packedUInt shr 32).toInt()
        val dstHeight = (packedUInt and (-1L)).toInt()
        // Skipped when the header reports no usable dimensions or the source already matches the
        // destination, so the decoder keeps its native size.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val scale = ScaleMath.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale, FloatRounding.getExtra(options, ImageSizeKeys.maxSize) as RequestSize)
            val downscaled = scale < 1.0
            this.downscaled.element = downscaled
            // An upscale (scale at least 1) gets a target size only under EXACT precision. For
            // example, 4000x3000 at scale 0.25 decodes to 1000x750.
            if (downscaled || options.precision == Precision.EXACT) {
                decoder.setTargetSize(FloatRounding.roundToInt(srcWidth * scale), FloatRounding.roundToInt(scale * srcHeight))
            }
        }
        decoder.setOnPartialImageListener(PartialImageListener(request))
        // ImageDecoder.ALLOCATOR_HARDWARE (3) when a hardware bitmap config is requested,
        // otherwise ALLOCATOR_SOFTWARE (1).
        decoder.setAllocator(if (CoilDefaults.bitmapConfig(options) == Bitmap.Config.HARDWARE) 3 else 1)
        decoder.setMemorySizePolicy(if (!(FloatRounding.getExtra(options, CoilDefaults.allowLowRam) as Boolean)) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM)
        (FloatRounding.getExtra(options, CoilDefaults.colorSpace) as ColorSpace?)?.let { decoder.setTargetColorSpace(it) }
        // Unpremultiplied pixels are required exactly when the premultiplied-alpha option is
        // false.
        decoder.setUnpremultipliedRequired(!(FloatRounding.getExtra(options, CoilDefaults.premultipliedAlpha) as Boolean))
    }
}
