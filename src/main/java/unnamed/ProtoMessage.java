package unnamed;

/**
 * Message that reports its serialized size, writes itself to a CodedOutputStream and produces
 * builders, as kotlin-reflect's protobuf MessageLite.
 */
public interface ProtoMessage extends kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder {
    int getSerializedSize();

    kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder newBuilderForType();

    kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder toBuilder();

    void writeTo(kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream output) throws java.io.IOException;
}
