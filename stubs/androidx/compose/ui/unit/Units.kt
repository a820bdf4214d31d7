// Stand-in for androidx.compose.ui.unit: Dp and TextUnit values.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)

/** A TextUnit in its packed form: sp values carry their Float bits. */
typealias TextUnit = Long

inline val Int.sp: TextUnit get() = toFloat().toRawBits().toLong() or (1L shl 32)
