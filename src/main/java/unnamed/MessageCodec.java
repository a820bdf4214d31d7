package unnamed;

/** A message encoding that both compresses and decompresses. */
public interface MessageCodec extends MessageCompressor, MessageDecompressor, MessageEncoding {
}
