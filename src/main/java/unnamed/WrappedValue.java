/*
 * TaggedValue built with the given id and the byte 2, carrying a ByteArrayBuffer.
 */
package unnamed;

public final class WrappedValue extends TaggedValue {
    public final ByteArrayBuffer value;

    public WrappedValue(int id, ByteArrayBuffer value) {
        super(id, (byte) 2);
        this.value = value;
    }
}
