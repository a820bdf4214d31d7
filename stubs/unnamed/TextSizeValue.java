// Stand-in for androidx.compose.ui.unit's TextUnit as the re-homed glance code in `unnamed` reads
// it: the packed value (the unit in bits 32-39, 1 for sp, the float's bits low) and the float it
// holds.
package unnamed;

public final class TextSizeValue {
    public final long packedValue;

    public TextSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The number of a packed TextUnit. */
    public static float value(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }
}
