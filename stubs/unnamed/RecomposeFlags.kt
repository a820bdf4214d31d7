// Stand-in for androidx.compose.runtime's updateChangedFlags under the name lowered Java in `unnamed`
// calls it by: the changed flags a restart scope passes on when it composes its function again.
package unnamed

object RecomposeFlags {
    // Each parameter has a 3-bit slot from bit 1; its two low bits say "same" (01) or "different" (10).
    private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val changedHighBitMask = changedLowBitMask shl 1
    private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

    /** A slot marked "different" (10) reads as "same" (01): the caller's last composition already
     *  compared that value. "Same" and "static" (11) slots and the other bits pass through. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and changedLowBitMask
        val highBits = flags and changedHighBitMask
        return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
