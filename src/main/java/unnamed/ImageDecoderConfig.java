package unnamed;

/**
 * The key of one extra of an image request, with the value it has when the request sets none.
 */
public final class ImageDecoderConfig {
    /** coil3's maxBitmapSize extra: the largest size a decoded bitmap may have, 4096 x 4096 by default. */
    public static final ImageDecoderConfig maxSize = new ImageDecoderConfig(new ImageSize(new PixelDimension(4096), new PixelDimension(4096)));

    public final Object defaultValue;

    public ImageDecoderConfig(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
