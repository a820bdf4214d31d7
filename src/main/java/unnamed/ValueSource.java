package unnamed;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

/**
 * A MessagePack value: the asX methods return typed views of it, and writeTo serialises it through
 * a MessagePacker.
 */
public interface ValueSource {
    String asString();

    @Override
    boolean equals(Object other);

    void writeTo(MessagePacker messagePacker);

    ValueType getValueType();

    BooleanValueView asBooleanValue();

    ArrayValueView asArrayValue();

    ExtensionValueView asExtensionValue();

    FloatValueView asFloatValue();

    ImmutableStringValue asStringValue();

    IntegerValueView asIntegerValue();

    MapValueView asMapValue();

    BinaryValueView asBinaryValue();
}
