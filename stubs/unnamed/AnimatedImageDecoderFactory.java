// Stand-in for coil-gif's AnimatedImageDecoder.Factory (animated GIF, WebP and HEIF through ImageDecoder, API 28 and up). Nothing is
// animated or decoded here: it offers no decoder, so the image loader's other decoders take the source.
package unnamed;

public final class AnimatedImageDecoderFactory implements DecoderFactory {
    @Override
    public Decoder create(SourceResult result, DecodeOptions options) {
        return null;
    }
}
