// Stand-in for coil's video frame decoder under the name the lowered Java in `unnamed` uses: it holds the video
// source and the decode options; like every Decoder here it decodes nothing (no frame is read, no image).
package unnamed;

import coil.decode.ImageSource;

public final class MediaSourceDecoder implements Decoder {
    public final ImageSource source;
    public final DecodeOptions options;
    public final byte kind;

    public MediaSourceDecoder(ImageSource source, DecodeOptions options, byte kind) {
        this.source = source;
        this.options = options;
        this.kind = kind;
    }
}
