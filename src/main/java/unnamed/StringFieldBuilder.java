/*
 * Builder for a string message; setValue calls copyOnWrite before setting the value on the current
 * instance.
 */
package unnamed;

public final class StringFieldBuilder extends MessageBuilder2 implements StringMessageOrBuilder {
    public final void setValue(String value) {
        copyOnWrite();
        ((StringMessage) instance).setValue(value);
    }

    public StringFieldBuilder(com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }
}
