// Stand-in for coil3's Size: the size an image is loaded at, each side in pixels, or null where it is undefined
// (ORIGINAL, the image's own size). A hardware bitmap filter (ActionFilter) accepts or refuses it.
package unnamed;

public final class ImageSize implements ActionRequest {
    public static final ImageSize ORIGINAL = new ImageSize(null, null);

    public final PixelDimension width;
    public final PixelDimension height;

    public ImageSize(PixelDimension width, PixelDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && java.util.Objects.equals(((ImageSize) other).width, width)
                && java.util.Objects.equals(((ImageSize) other).height, height);
    }

    @Override
    public int hashCode() {
        return 31 * java.util.Objects.hashCode(width) + java.util.Objects.hashCode(height);
    }
}
