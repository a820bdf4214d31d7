// Stand-in for coil-gif's GifDecoder.Factory (animated GIFs below API 28). Nothing is
// animated or decoded here: it offers no decoder, so the image loader's other decoders take the source.
package unnamed;

public final class GifDecoderFactory implements DecoderFactory {
    @Override
    public Decoder create(SourceResult result, DecodeOptions options) {
        return null;
    }
}
