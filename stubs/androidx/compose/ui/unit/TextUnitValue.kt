// Stand-in for androidx.compose.ui.unit.TextUnit.value: the number of a packed TextUnit.
package androidx.compose.ui.unit

inline val TextUnit.value: Float get() = Float.fromBits(toInt())

inline val Float.sp: TextUnit get() = toRawBits().toLong() and 0xffffffffL or (1L shl 32)

/** The unspecified TextUnit: TextUnit values of 0 are unspecified. */
val Long.Companion.Unspecified: TextUnit get() = 0L
