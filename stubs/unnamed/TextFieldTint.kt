// Stand-in for androidx.compose.ui.graphics.Color in the boxed form that the re-homed code in
// `unnamed` names TextFieldTint: value is the packed color (an sRGB color's ARGB in the upper 32
// bits, as the Color stand-in packs it); the companion holds the constants and the operations on
// packed values that the callers use.
package unnamed

class TextFieldTint(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is TextFieldTint && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = describe(value)

    companion object {
        /** Color.Unspecified: no color, Compose's packed value 0x10. */
        @JvmField
        val NONE: Long = 16L

        /** The unspecified color a text style starts from, so the theme's color applies. */
        @JvmField
        val DEFAULT: Long = 16L

        /** Black, the color a border without a color falls back to. */
        @JvmField
        val defaultValue: Long = 0xFF000000L shl 32

        /** Black, the base color of a fade. */
        @JvmField
        val baseValue: Long = 0xFF000000L shl 32

        /** The Color companion's marker, which lowered code reads and never uses. */
        @JvmField
        val initMarker: Int = 0

        @JvmStatic
        fun alpha(color: Long): Float = ((color ushr 56) and 0xff) / 255f

        /** [color] with its alpha set to [alpha], e.g. 0.5 gives alpha 128 (0x80). */
        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long =
            ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong() shl 56) or (color and 0x00FFFFFFFFFFFFFFL)

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = copyWithAlpha(color, alpha)

        /** Color's toString: its red, green, blue and alpha fractions in sRGB. */
        @JvmStatic
        fun describe(color: Long): String {
            if (color == NONE) return "Color.Unspecified"
            val argb = (color ushr 32).toInt()
            return "Color(" + ((argb ushr 16) and 0xff) / 255f + ", " + ((argb ushr 8) and 0xff) / 255f + ", " +
                (argb and 0xff) / 255f + ", " + ((argb ushr 24) and 0xff) / 255f + ", sRGB IEC61966-2.1)"
        }
    }
}
