// Stand-in for coil's conversion of a fetched source to a platform ImageDecoder source (StaticImageDecoder's
// toImageDecoderSourceOrNull) under the name the lowered Java in `unnamed` uses. The sources here are files, so
// the decoder reads the file itself.
package unnamed;

import android.graphics.ImageDecoder;

import coil.decode.ImageSource;

public final class ImageDecoderSources {
    private ImageDecoderSources() {
    }

    public static ImageDecoder.Source createSource(ImageSource source, DecodeOptions options) {
        return ImageDecoder.createSource(source.file().toFile());
    }
}
