package unnamed;

/**
 * The name message ProtoBuilder sets on the message it builds (setName); no member of it is called.
 */
public interface NameMessage {
}
