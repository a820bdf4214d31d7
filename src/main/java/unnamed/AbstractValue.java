package unnamed;

import java.nio.charset.StandardCharsets;

import org.msgpack.core.MessageTypeCastException;

/**
 * A MessagePack value kept as raw bytes (a string given as text is kept as its UTF-8 bytes).
 */
public abstract class AbstractValue extends ValueBase2 implements ValueSource {
    public final byte[] data;

    public AbstractValue(String value) {
        this.data = value.getBytes(StandardCharsets.UTF_8);
    }

    public AbstractValue(byte[] data) {
        this.data = data;
    }

    /**
     * The bytes decoded as UTF-8.
     */
    @Override
    public String asString() {
        return new String(this.data, StandardCharsets.UTF_8);
    }

    @Override
    public org.msgpack.value.ExtensionValue asExtensionValue() {
        throw new MessageTypeCastException();
    }

    public ImmutableStringValue asImmutableStringValue() {
        throw new MessageTypeCastException();
    }
}
