/*
 * Offers a MediaSourceDecoder built with type byte 1 only for results whose mimeType begins with
 * video/, and returns null otherwise.
 */
package unnamed;

public final class VideoFetcherFactory implements DecoderFactory {

    @Override
    public final Decoder create(SourceResult request, DecodeOptions options) {
        String str = request.mimeType;
        // Case-sensitive: video/mp4 passes, but Video/mp4 or a null mimeType gives null.
        if(str == null || !kotlin.text.StringsKt.startsWith(str, "video/", false)) {
            return null;
        }
        return new MediaSourceDecoder(request.source, options, (byte) 1);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VideoFetcherFactory;
    }

    @Override
    public final int hashCode() {
        return VideoFetcherFactory.class.hashCode();
    }
}
