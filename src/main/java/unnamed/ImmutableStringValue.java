/*
 * Immutable MessagePack string value backed by the raw bytes in the inherited data field.
 * Equality, hashing and serialization all work on those bytes.
 */
package unnamed;

import java.util.Arrays;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public final class ImmutableStringValue extends AbstractValue {
    public ImmutableStringValue(String value) {
        super(value);
    }

    public ImmutableStringValue(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final ValueType getValueType() {
        return ValueType.STRING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any value that reports a string type compares equal when its bytes match. Other
            // implementations are compared through the bytes of their asStringValue.
            if ((obj instanceof ValueSource) && ((ValueBase2) ((ValueSource) obj)).getValueType().isStringType()) {
                ValueSource valueSource = (ValueSource) obj;
                if (obj instanceof ImmutableStringValue) {
                    return Arrays.equals(this.data, ((ImmutableStringValue) valueSource).data);
                }
                byte[] otherData = valueSource.asStringValue().data;
                return Arrays.equals(this.data, Arrays.copyOf(otherData, otherData.length));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same bytes that equals compares, so equal values always get equal hashes.
        return Arrays.hashCode(this.data);
    }

    @Override
    public final ImmutableStringValue asStringValue() {
        return this;
    }

    @Override
    public final ImmutableStringValue asImmutableStringValue() {
        return this;
    }

    @Override
    public final void writeTo(MessagePacker packer) throws java.io.IOException {
        byte[] array = this.data;
        // Written as a raw string header carrying the byte length, followed by the bytes
        // unchanged.
        packer.packRawStringHeader(array.length);
        packer.writePayload(array);
    }
}
