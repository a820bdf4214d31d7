package unnamed

/** Linear interpolation of two floats packed in a long (the first in the high 32 bits), as Compose packs offsets. */
object PackedLerp {
    @JvmStatic
    fun lerp(fraction: Float, start: Long, end: Long): Long {
        val first = lerpFloat(Float.fromBits((start shr 32).toInt()), Float.fromBits((end shr 32).toInt()), fraction)
        val second = lerpFloat(Float.fromBits(start.toInt()), Float.fromBits(end.toInt()), fraction)
        return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }

    private fun lerpFloat(start: Float, end: Float, fraction: Float): Float = start + (end - start) * fraction
}
