package unnamed;

/**
 * Message that reports its serialized size, writes itself to a ProtoOutputStream and produces
 * builders.
 */
public interface ProtoMessage extends ProtoMessageOrBuilder {
    int getSerializedSize();

    ProtoMessageBuilder newBuilderForType();

    ProtoMessageBuilder toBuilder();

    void writeTo(ProtoOutputStream output);
}
