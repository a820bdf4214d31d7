// Stand-in for coil-gif's GifDecoder under the name the re-homed code in `unnamed` gives it: the
// image source it decodes and the request's decode options.
package unnamed;

import coil.decode.ImageSource;

public final class GifDecodeTask {
    public final ImageSource source;
    public final DecodeOptions options;

    public GifDecodeTask(ImageSource source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }
}
