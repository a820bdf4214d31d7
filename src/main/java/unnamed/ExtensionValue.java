/*
 * MessagePack extension value: a type byte plus a payload. equals accepts any ValueSource whose
 * value type is an extension and compares its type and bytes. hashCode mixes the type and each
 * byte. writeTo emits the extension header and then the raw payload. Both string forms print the
 * type followed by each byte in hex. The array is stored and returned as given.
 */
package unnamed;

import java.util.Arrays;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public final class ExtensionValue extends ValueBase2 implements ImmutableExtensionData {
    public final byte type;
    public final byte[] data;

    public ExtensionValue(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final ValueType getValueType() {
        return ValueType.EXTENSION;
    }

    @Override
    public final ExtensionData asExtensionValue() {
        return this;
    }

    @Override
    public final ImmutableExtensionData asImmutableExtensionValue() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValueSource) {
            ValueSource other = (ValueSource) o;
            if (((ValueBase2) other).getValueType().isExtensionType()) {
                org.msgpack.value.ExtensionValue extension = other.asExtensionValue();
                // Both the type and the full byte content must match; arrays of different length
                // are never equal.
                if (this.type == extension.getType() && Arrays.equals(this.data, extension.getData())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Bytes are signed, so negative bytes lower the sum. For example, type 1 with data {2, 3}
        // gives 32, then 32*31+2 = 994, then 994*31+3 = 30817.
        int result = 31 + this.type;
        byte[] bytes = this.data;
        int length = bytes.length;

        for (int index = 0; index < length; ++index) {
            result = 31 * result + bytes[index];
        }

        return result;
    }

    @Override
    public final byte getType() {
        return this.type;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }

    @Override
    public final void writeTo(MessagePacker pk) throws java.io.IOException {
        byte[] data = this.data;
        // The header carries the payload length, so the payload must be written right after it,
        // unchanged.
        pk.packExtensionTypeHeader(this.type, data.length);
        pk.writePayload(data);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(").append(Byte.toString(this.type)).append(",0x");
        for (byte b : this.data) {
            // Hex digits are unpadded and negative bytes keep a minus sign, e.g. type 5 with {1,
            // -1} prints "(5,0x1-1)".
            sb.append(Integer.toString(b, 16));
        }
        return sb.append(")").toString();
    }

    @Override
    public final String asString() {
        // Same digits in array form, e.g. type 5 with {1, -1} gives [5,"1-1"].
        StringBuilder sb = new StringBuilder("[");
        sb.append(Byte.toString(this.type));
        sb.append(",\"");
        for (byte b : this.data) {
            sb.append(Integer.toString(b, 16));
        }
        sb.append("\"]");
        return sb.toString();
    }
}
