// Stand-in for coil's StaticImageDecoder (obfuscated coil3.decode.b): the platform ImageDecoder source it would
// decode, the fetched source it closes afterwards, the request's decode options and the lock that bounds how many
// decodes run at once. Like every Decoder here it decodes nothing (no bitmap is read, no image).
package coil3.decode;

import android.graphics.ImageDecoder;

import coil.decode.ImageSource;
import kotlinx.coroutines.sync.Semaphore;

import unnamed.DecodeOptions;
import unnamed.Decoder;

public final class b implements Decoder {
    public final ImageDecoder.Source source;
    public final ImageSource closeable;
    public final DecodeOptions options;
    public final Semaphore parallelismLock;

    public b(ImageDecoder.Source source, ImageSource closeable, DecodeOptions options, Semaphore parallelismLock) {
        this.source = source;
        this.closeable = closeable;
        this.options = options;
        this.parallelismLock = parallelismLock;
    }
}
