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
}
