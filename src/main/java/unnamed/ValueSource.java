/*
 * Contract for a MessagePack value: its type, typed views of its content, string conversion, and
 * writing through a MessagePacker, which may throw IOException.
 */
package unnamed;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public interface ValueSource {
    String asString();

    @Override
    boolean equals(Object other);

    void writeTo(MessagePacker messagePacker) throws java.io.IOException;

    ValueType getValueType();

    org.msgpack.value.BooleanValue asBooleanValue();

    org.msgpack.value.ArrayValue asArrayValue();

    org.msgpack.value.ExtensionValue asExtensionValue();

    org.msgpack.value.FloatValue asFloatValue();

    ImmutableStringValue asStringValue();

    org.msgpack.value.IntegerValue asIntegerValue();

    org.msgpack.value.MapValue asMapValue();

    org.msgpack.value.BinaryValue asBinaryValue();
}
