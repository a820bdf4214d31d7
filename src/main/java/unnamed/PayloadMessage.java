package unnamed;

/**
 * The payload message ProtoBuilder sets on the message it builds (setPayload); no member of it is called.
 */
public interface PayloadMessage {
}
