// Stand-in for Compose's packed TextUnit (androidx.compose.ui.unit.TextUnit and TextUnitKt's pack) under the names
// the recovered code gives it: the unit type in the high 32 bits (4294967296L is sp), the Float bits of the value
// in the low 32.
package unnamed

object PackedUnit {
    /** TextUnit.Unspecified: unit type 0 and a NaN value. */
    const val UNSPECIFIED: Long = 0x7FC00000L

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun valueOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}

object UnitPacking {
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** value sp. */
    @JvmStatic
    fun fromInt(value: Int): Long = pack(4294967296L, value.toFloat())

    /** value sp, under the name other lowered callers use. */
    @JvmStatic
    fun packInt(value: Int): Long = fromInt(value)
}
