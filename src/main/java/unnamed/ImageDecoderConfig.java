package unnamed;

/**
 * The key of one extra of an image request, with the value it has when the request sets none.
 */
public final class ImageDecoderConfig {
    public final Object defaultValue;

    public ImageDecoderConfig(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
