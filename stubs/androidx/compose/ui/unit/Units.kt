// Stand-in for androidx.compose.ui.unit: Dp and TextUnit values.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
    }
}

fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (this < minimumValue) minimumValue else this

fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (this > maximumValue) maximumValue else this

inline val Double.dp: Dp get() = Dp(toFloat())

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)

/** A TextUnit in its packed form: sp values carry their Float bits. */
typealias TextUnit = Long

inline val Int.sp: TextUnit get() = toFloat().toRawBits().toLong() or (1L shl 32)

data class DpSize(val width: Dp, val height: Dp)

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int = kotlin.math.round(toPx()).toInt()

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)

    fun TextUnit.toPx(): Float = Float.fromBits(toInt()) * fontScale * density

    /** sp as dp: 10sp at font scale 1.5 is 15dp. */
    fun TextUnit.toDp(): Dp = Dp(Float.fromBits(toInt()) * fontScale)

    /** px as sp: 30px at density 3 and font scale 1 is 10sp. */
    fun Float.toSp(): TextUnit = (this / (density * fontScale)).toRawBits().toLong() and 0xffffffffL or (1L shl 32)

    fun DpSize.toSize(): androidx.compose.ui.geometry.Size =
        androidx.compose.ui.geometry.Size(width.toPx(), height.toPx())

    /** dp as sp: 24dp at font scale 1.5 is 16sp. */
    fun Dp.toSp(): TextUnit = (value / fontScale).toRawBits().toLong() and 0xffffffffL or (1L shl 32)

    // The conversions as lowered Java calls them (Dp is a float there): px to dp under toDp,
    // pxToDp and the minified u0, dp to px under the minified B0.
    fun toDp(px: Float): Float = px / density

    fun toDp(px: Int): Float = px / density

    fun pxToDp(px: Int): Float = px / density

    fun u0(px: Int): Float = px / density

    fun B0(dp: Float): Float = dp * density

    fun toPx(dp: Float): Float = dp * density

    /** TextUnit.toPx as lowered Java calls it (the sp packed in a long): 10sp at font scale 1.5 and density 2 is 30 (px). */
    fun spToPx(sp: Long): Float = Float.fromBits(sp.toInt()) * fontScale * density

    /** TextUnit.toDp as lowered Java calls it (the sp packed in a long): 10sp at font scale 1.5 is 15 (dp). */
    fun spToDp(sp: Long): Float = Float.fromBits(sp.toInt()) * fontScale

    /** Size.toDpSize on the packed forms (width's float bits high, height's low); unspecified stays unspecified. */
    fun packedPxToDpSize(size: Long): Long =
        if (size == UNSPECIFIED_PACKED_SIZE) size else packFloats(Float.fromBits((size ushr 32).toInt()) / density, Float.fromBits(size.toInt()) / density)

    /** DpSize.toSize on the packed forms; unspecified stays unspecified. */
    fun dpSizeToPxSize(dpSize: Long): Long =
        if (dpSize == UNSPECIFIED_PACKED_SIZE) dpSize else packFloats(Float.fromBits((dpSize ushr 32).toInt()) * density, Float.fromBits(dpSize.toInt()) * density)
}

/** Size.Unspecified and DpSize.Unspecified packed: two NaNs. */
private const val UNSPECIFIED_PACKED_SIZE: Long = 0x7fc000007fc00000L

private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE) {
    /** A width bound is set when it is not Int.MAX_VALUE, the stand-in's infinity. */
    val hasBoundedWidth: Boolean get() = maxWidth != Int.MAX_VALUE
}

data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int) {
    /** The size packed as Compose packs an IntSize: width in the high 32 bits, height in the low 32. */
    val packedValue: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
