// Stand-in for coil's BitmapFactoryDecoder (obfuscated coil3.decode.a): the source it would decode, the request's
// decode options, the file system the source lives in and the factory's own options. Like every Decoder here it
// decodes nothing (no bitmap is read, no image).
package coil3.decode;

import coil.decode.ImageSource;

import unnamed.DecodeOptions;
import unnamed.Decoder;

public final class a implements Decoder {
    public final ImageSource source;
    public final DecodeOptions options;
    public final okio.FileSystem fileSystem;
    public final DecodeOptions factoryOptions;

    public a(ImageSource source, DecodeOptions options, okio.FileSystem fileSystem, DecodeOptions factoryOptions) {
        this.source = source;
        this.options = options;
        this.fileSystem = fileSystem;
        this.factoryOptions = factoryOptions;
    }
}
