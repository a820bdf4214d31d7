package unnamed;

/** The read side of the message ProtoBuilder builds, as protobuf's MessageLiteOrBuilder. */
public interface ProtoBuilderContract extends com.google.protobuf.MessageLiteOrBuilder {
}
