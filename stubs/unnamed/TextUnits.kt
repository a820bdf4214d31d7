// Stand-in for androidx.compose.ui.unit's TextUnit on its packed long, under the name lowered Java in
// `unnamed` reads it by (Java sees the value class as a long): the unit type in the high bits
// (4294967296L is sp, 8589934592L em, 0 unspecified), the value's float bits in the low 32, as
// PackedUnit and UnitPacking pack it.
package unnamed

object TextUnits {
    /** TextUnit.Unspecified: unit type 0 and a NaN value. */
    const val UNSPECIFIED: Long = PackedUnit.UNSPECIFIED

    /** TextUnit's unit types in order of their packed type: unspecified, sp, em. */
    @JvmField
    val TYPES: Array<UnitType> = arrayOf(UnitType(0L), UnitType(4294967296L), UnitType(8589934592L))

    /** value.sp. */
    @JvmStatic
    fun sp(value: Int): Long = UnitPacking.fromInt(value)

    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = UnitPacking.pack(unitType, value)

    /** TextUnit arithmetic's check: an Unspecified unit can't take part. */
    @JvmStatic
    fun checkArithmetic(textUnit: Long) {
        require(type(textUnit) != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b

    /** TextUnit.value. */
    @JvmStatic
    fun value(textUnit: Long): Float = PackedUnit.valueOf(textUnit)

    @JvmStatic
    fun toFloat(textUnit: Long): Float = value(textUnit)

    /** TextUnit.type: the unit type bits. */
    @JvmStatic
    fun type(textUnit: Long): Long = textUnit and 0xFF00000000L

    @JvmStatic
    fun typeOf(textUnit: Long): Long = type(textUnit)

    /** TextUnit.toString: "Unspecified", or the value with its unit ("14.0.sp", "0.1.em"). */
    @JvmStatic
    fun describe(textUnit: Long): String = when (type(textUnit)) {
        4294967296L -> "${value(textUnit)}.sp"
        8589934592L -> "${value(textUnit)}.em"
        else -> "Unspecified"
    }
}
