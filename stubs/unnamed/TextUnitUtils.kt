// Stand-in for androidx.compose.ui.unit.TextUnit's value, type and Unspecified, on the packed
// TextUnit of the stand-in (the value's float bits in the low 32 bits, the unit type above them;
// 0 is unspecified).
package unnamed

object TextUnitUtils {
    const val UNSPECIFIED: Long = 0L

    @JvmStatic
    fun floatValue(textUnit: Long): Float = Float.fromBits(textUnit.toInt())

    /** True when both are of the same unit type (sp, em or unspecified). */
    @JvmStatic
    fun isSameUnit(a: Long, b: Long): Boolean = (a and 0xFF00000000L) == (b and 0xFF00000000L)
}
