// Stand-in for Compose's Offset boxed as an object (the value class androidx.compose.ui.geometry.Offset), under the name the re-homed code in `unnamed` gives it: x in the high 32 bits and y in the low 32 bits, as float bits.
package unnamed;

public final class OffsetBox {
    public final long packed;

    public OffsetBox(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetBox && ((OffsetBox) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
