// Stand-in for androidx.compose.ui.text.TextRange in its boxed form under the name lowered code gives it: the
// packed range (start in the high 32 bits, end in the low, as TextRanges packs it), with the static helpers on
// the packed long.
package unnamed;

public final class PackedRange {
    /** TextRange.Zero packed. */
    public static final long EMPTY = 0L;

    public final long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return TextRanges.start(range);
    }

    public static int end(long range) {
        return TextRanges.end(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packedValue) + ", " + end(packedValue) + ")";
    }
}
