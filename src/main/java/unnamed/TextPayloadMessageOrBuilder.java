package unnamed;

/** The read side of the text payload message MessageBuilder builds, as protobuf's MessageLiteOrBuilder. */
public interface TextPayloadMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
