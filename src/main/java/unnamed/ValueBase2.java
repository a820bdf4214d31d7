package unnamed;

import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageTypeCastException;
import org.msgpack.value.ValueType;

/**
 * Base of the MessagePack values: each value gives its type and writes itself; asking a value for
 * a view of another type throws MessageTypeCastException.
 */
public abstract class ValueBase2 {
    public abstract ValueType getValueType();

    public abstract void writeTo(MessagePacker packer) throws java.io.IOException;

    /**
     * The value as JSON-like text.
     */
    public String asString() {
        return toString();
    }

    public org.msgpack.value.BooleanValue asBooleanValue() {
        throw new MessageTypeCastException();
    }

    public org.msgpack.value.ArrayValue asArrayValue() {
        throw new MessageTypeCastException();
    }

    public org.msgpack.value.FloatValue asFloatValue() {
        throw new MessageTypeCastException();
    }

    public org.msgpack.value.IntegerValue asIntegerValue() {
        throw new MessageTypeCastException();
    }

    public org.msgpack.value.MapValue asMapValue() {
        throw new MessageTypeCastException();
    }

    public org.msgpack.value.BinaryValue asBinaryValue() {
        throw new MessageTypeCastException();
    }

    public ImmutableStringValue asStringValue() {
        throw new MessageTypeCastException();
    }
}
