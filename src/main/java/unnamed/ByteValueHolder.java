/*
 * Holds an int narrowed to a byte, so only the low 8 bits survive; for example, 300 is stored as
 * 44.
 */
package unnamed;

public final class ByteValueHolder extends kotlinx.coroutines.internal.a {
    public final byte value;

    public ByteValueHolder(int n) {
        this.value = (byte) n;
    }
}
