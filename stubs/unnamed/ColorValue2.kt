// Stand-in for androidx.compose.ui.geometry's Offset in the boxed form the re-homed code in `unnamed`
// casts to: packedValue holds x in the high 32 bits and y in the low 32 bits, each as float bits
// (a is its obfuscated name); the companion holds the operators on packed values.
package unnamed

class ColorValue2(@JvmField val packedValue: Long) {
    val a: Long get() = packedValue
    /** The packed value as the lowered code reads it by its real name. */
    @JvmField val value: Long = packedValue

    override fun equals(other: Any?) = other is ColorValue2 && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
        private fun y(packed: Long) = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        /** Whether two packed offsets are the same: their bits are equal. */
        @JvmStatic
        fun isEqual(packed: Long, other: Long): Boolean = packed == other

        /** isEqual, under the other name lowered code calls it by. */
        @JvmStatic
        fun areEqual(packed: Long, other: Long): Boolean = packed == other

        /** Both halves multiplied by factor. */
        @JvmStatic
        fun scaled(packed: Long, factor: Float): Long = pack(x(packed) * factor, y(packed) * factor)

        /** The sum of two offsets (obfuscated plus). */
        @JvmStatic
        fun g(packed: Long, other: Long): Long = pack(x(packed) + x(other), y(packed) + y(other))

        /** The sum of two offsets, by its real name. */
        @JvmStatic
        fun plus(packed: Long, other: Long): Long = g(packed, other)

        /** The offset with each half not kept (bit 0 of keep keeps x, bit 1 keeps y) set to value. */
        @JvmStatic
        fun copy(packed: Long, value: Float, keep: Int): Long =
            pack(if (keep and 1 != 0) x(packed) else value, if (keep and 2 != 0) y(packed) else value)

        /** The offset as Compose prints one: "Offset(x, y)", or "Offset.Unspecified" for the unspecified bits. */
        @JvmStatic
        fun format(packed: Long): String =
            if (packed == 0x7FC000007FC00000L) "Offset.Unspecified" else "Offset(" + x(packed) + ", " + y(packed) + ")"
    }
}
