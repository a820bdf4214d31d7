// Stand-in for androidx.compose.ui.graphics.Color as the re-homed draw lambdas in `unnamed` use it:
// a boxed color whose value is Compose's packed long (an sRGB color's ARGB in the upper 32 bits),
// with the unspecified color, the fallback (black), and the alpha of a packed color.
package unnamed

class PackedColor(@JvmField val value: Long) {
    companion object {
        /** No color: Compose's packed value 0x10. */
        @JvmField
        val unspecified: Long = 16L

        @JvmField
        val fallback: Long = 0xFF000000L shl 32

        @JvmStatic
        fun alpha(color: Long): Float = ((color ushr 56) and 0xff) / 255f

        /** [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long =
            ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong() shl 56) or (color and 0x00FFFFFFFFFFFFFFL)
    }
}
