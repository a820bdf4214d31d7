package unnamed;

/**
 * The data message ProtoBuilder sets on the message it builds (setData); no member of it is called.
 */
public interface DataMessage {
}
