package unnamed;

/**
 * Message that reports its serialized size, writes itself to a CodedOutputStream and produces
 * builders, as protobuf-lite's MessageLite: the message ProtoBuilder builds, whose id and
 * authorization it sets.
 */
public interface ProtoMessage extends com.google.protobuf.MessageLiteOrBuilder {
    int getSerializedSize();

    com.google.protobuf.MessageLite.Builder newBuilderForType();

    com.google.protobuf.MessageLite.Builder toBuilder();

    void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException;

    void setId(String id);

    void setAuthorization(String authorization);
}
