package unnamed;

/** Makes a decoder for a fetched source, or returns null when it can't decode it. */
public interface DecoderFactory {
    Decoder create(SourceResult result, DecodeOptions options);
}
