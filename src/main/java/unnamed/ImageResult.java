package unnamed;

/**
 * The result of one decode (coil3's DecodeResult): the image and whether it was sampled to a size
 * other than the source's own.
 */
public final class ImageResult {
    public final CanvasImage image;
    public final boolean isSampled;

    public ImageResult(CanvasImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}
