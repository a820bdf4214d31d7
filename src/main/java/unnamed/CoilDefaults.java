package unnamed;

import android.graphics.Bitmap;

/**
 * The image request extras the decoders read, with their defaults: the bitmap config (ARGB_8888),
 * whether hardware bitmaps are allowed (yes) and whether RGB_565 may be used (no).
 */
public final class CoilDefaults {
    public static final ImageDecoderConfig bitmapConfig = new ImageDecoderConfig(Bitmap.Config.ARGB_8888);
    public static final ImageDecoderConfig allowHardware = new ImageDecoderConfig(Boolean.TRUE);
    public static final ImageDecoderConfig allowRgb565 = new ImageDecoderConfig(Boolean.FALSE);

    private CoilDefaults() {
    }

    /** The bitmap config a decode uses: the one its options carry. */
    public static Bitmap.Config bitmapConfig(DecodeOptions options) {
        return options.config;
    }
}
