package unnamed;

/**
 * The metadata message ProtoBuilder sets on the message it builds (setMetadata); no member of it is called.
 */
public interface MetadataMessage {
}
