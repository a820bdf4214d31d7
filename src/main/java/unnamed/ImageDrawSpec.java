package unnamed;

/**
 * An image to draw with where it goes and how large it is drawn (offset and size packed as two
 * ints, as IntOffset and IntSize pack them).
 */
public final class ImageDrawSpec {
    public final BitmapHandle image;
    public final long offset;
    public final long size;

    public ImageDrawSpec(BitmapHandle image, long offset, long size) {
        this.image = image;
        this.offset = offset;
        this.size = size;
    }
}
