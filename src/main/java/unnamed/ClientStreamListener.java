package unnamed;

/**
 * A stream's compressor (gRPC's Compressor): compresses what is written and is known by its name in
 * the message-encoding header.
 */
public interface ClientStreamListener extends MessageCompressor, MessageEncoding {
}
