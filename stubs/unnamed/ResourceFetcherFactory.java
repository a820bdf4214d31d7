// Stand-in for the image loader's third added decoder factory, under the name the recovered code gives it (which format it decodes no site shows). Nothing is
// animated or decoded here: it offers no decoder, so the image loader's other decoders take the source.
package unnamed;

public final class ResourceFetcherFactory implements DecoderFactory {
    @Override
    public Decoder create(SourceResult result, DecodeOptions options) {
        return null;
    }
}
