package unnamed

import androidx.dynamicanimation.animation.FloatPropertyCompat

/** A float a spring animation drives on a drawable (or another target), read and set by kind. */
abstract class DrawableFloatProperty : FloatPropertyCompat<Any>("value") {
    companion object {
        /** An IntSize (two ints packed in a long, width high) as a Size (two floats packed the same way). */
        @JvmStatic
        fun toSize(intSize: Long): Long {
            val width = (intSize shr 32).toInt().toFloat()
            val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /** toSize, under the other name lowered code calls it by. */
        @JvmStatic
        fun toFloatSize(intSize: Long): Long = toSize(intSize)
    }
}
