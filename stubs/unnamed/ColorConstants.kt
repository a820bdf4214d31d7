// Stand-in for androidx.compose.ui.graphics.Color in the boxed form the re-homed code in `unnamed`
// uses: value is a color packed as Compose packs an sRGB color (the ARGB value in the upper 32
// bits), the same longs as the Color stand-in; the companion holds the constants and operations on
// packed values.
package unnamed

class ColorConstants(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorConstants && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        /** Black, the color Compose's draw calls fall back to. */
        @JvmField
        val defaultColor: Long = 0xFF000000L shl 32

        /** The same color with its alpha replaced, e.g. 0.5 gives alpha 128 (0x80). */
        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long {
            val argb = (color ushr 32).toInt()
            val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return ((a.toLong() shl 24) or (argb.toLong() and 0xFFFFFFL)) shl 32
        }

        /** The Intercom theme's accent in dark mode (its fixed colour in place of the app's primary), white, packed. */
        @JvmField
        val darkDefault: Long = 0xFFFFFFFFL shl 32

        /** The favourites widget's fixed palette before Android 12 (no dynamic colours): white for most roles, on the green widget background. */
        @JvmField
        val BASE_COLOR: Long = 0xFFFFFFFFL shl 32

        /** The same palette's secondary role, the default container of a favourite item: a darker green. */
        @JvmField
        val SECONDARY_COLOR: Long = 0xFF1C7F49L shl 32

        /** Color.Unspecified packed. */
        @JvmField
        val UNSPECIFIED: Long = 0x10L

        /** The colour of a count badge's number; no site gives one, so unspecified: the text takes its style's colour. */
        @JvmField
        val labelColor: Long = UNSPECIFIED

        /** Color.Black packed: fully opaque, as gradient masks use it. */
        @JvmField
        val OPAQUE: Long = 0xFF000000L shl 32

        /** Color.Transparent packed. */
        @JvmField
        val TRANSPARENT: Long = 0L

        /** Color.Black packed. */
        @JvmField
        val BLACK: Long = 0xFF000000L shl 32

        /** Color.White packed. */
        @JvmField
        val WHITE: Long = 0xFFFFFFFFL shl 32

        /**
         * Color.White packed, under its minified name f (the companion's fields in declaration
         * order after the companion itself: b Black, c DarkGray, d Gray, e LightGray, f White, g Red),
         * as the search field's selection colours take it.
         */
        @JvmField
        val f: Long = 0xFFFFFFFFL shl 32

        /** Color.White packed, as the trip details' round map buttons take it for their background. */
        @JvmField
        val Background: Long = 0xFFFFFFFFL shl 32

        /** Material's default surface colour, white, packed. */
        @JvmField
        val SURFACE: Long = 0xFFFFFFFFL shl 32

        /** Material's bottom-sheet scrim (BottomSheetDefaults.ScrimColor): black at 32% alpha, packed. */
        @JvmField
        val SCRIM: Long = 0x52000000L shl 32

        /**
         * The ring between an avatar's border and its background in the double-ring frame
         * (AvatarRenderer's case 4): no site gives it; white is a guess from the siblings, whose
         * rings are the avatar's own border and background colours.
         */
        @JvmField
        val shadowColor: Long = 0xFFFFFFFFL shl 32

        /** A trip details instruction card's background when its model gives none: no site gives it; white (SURFACE) is a guess. */
        @JvmField
        val defaultBackground: Long = 0xFFFFFFFFL shl 32

        /** A rideshare product button's 2 dp border when it gives no colour: no site gives it; Color.LightGray is a guess. */
        @JvmField
        val BORDER_DEFAULT: Long = 0xFFCCCCCCL shl 32

        /** A rideshare product button's container when its background gives no colour: no site gives it; white is a guess. */
        @JvmField
        val BACKGROUND_DEFAULT: Long = 0xFFFFFFFFL shl 32

        /** A packed color's alpha: 8 bits for sRGB, 10 bits for other color spaces. */
        @JvmStatic
        fun alpha(color: Long): Float =
            if (color and 0x3fL == 0L) ((color ushr 56) and 0xffL) / 255f else ((color ushr 6) and 0x3ffL) / 1023f

        /** A packed color's red, green and blue: 8 bits each for sRGB, half floats for other color spaces. */
        @JvmStatic
        fun red(color: Long): Float = component(color, 48)

        @JvmStatic
        fun green(color: Long): Float = component(color, 32 + (if (color and 0x3fL == 0L) 8 else 0))

        @JvmStatic
        fun blue(color: Long): Float = component(color, if (color and 0x3fL == 0L) 32 else 16)

        private fun component(color: Long, shift: Int): Float =
            if (color and 0x3fL == 0L) ((color ushr shift) and 0xffL) / 255f
            else android.util.Half.toFloat(((color ushr shift) and 0xffffL).toShort())

        /** The flags read when a color is packed (the lowered code reads them and drops the value): none. */
        @JvmField
        val colorFlags: Int = 0

        /** Color's Compose-compiler stability, which lowered code reads and drops: stable. */
        @JvmField
        val stability: Int = 0

        /** The seed lowered equality and hashing code reads and drops. */
        @JvmField
        val hashSeed: Int = 0

        /** Color.colorSpace on a packed color: the space its low six bits name. */
        @JvmStatic
        fun colorSpace(color: Long): ColorSpaceSpec = ColorSpaceRegistry.byId((color and 0x3fL).toInt())

        /** Color.convert: the packed color in another color space. */
        @JvmStatic
        fun convert(color: Long, space: ColorSpaceSpec): Long = ColorSpaceRegistry.convert(color, space)

        /** A packed color as Compose's Color.toString writes it. */
        @JvmStatic
        fun colorToString(color: Long): String =
            "Color(${red(color)}, ${green(color)}, ${blue(color)}, ${alpha(color)}, sRGB IEC61966-2.1)"
    }
}
