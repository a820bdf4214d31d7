package unnamed;

/**
 * Message that reports its serialized size, writes itself to a CodedOutputStream and produces
 * builders, as protobuf-lite's MessageLite: the message ProtoBuilder builds, whose name, data, id,
 * metadata, payload and authorization it sets.
 */
public interface ProtoMessage extends com.google.protobuf.MessageLiteOrBuilder {
    int getSerializedSize();

    com.google.protobuf.MessageLite.Builder newBuilderForType();

    com.google.protobuf.MessageLite.Builder toBuilder();

    void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException;

    void setName(NameMessage name);

    void setData(DataMessage data);

    void setId(String id);

    void setMetadata(MetadataMessage metadata);

    void setPayload(PayloadMessage payload);

    void setAuthorization(String authorization);
}
