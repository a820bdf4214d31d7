/*
 * Builder for a string message whose setter calls copyOnWrite before it casts and writes instance.
 */
package unnamed;

public final class ProtoStringBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public ProtoStringBuilder(com.google.protobuf.n message) {
        super(message);
    }

    public final void setStringValue(String str) {
        this.copyOnWrite();
        ((StringMessage) this.instance).setValue(str);
    }
}
