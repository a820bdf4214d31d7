// Stand-in for coil3's Dimension.Pixels: one side of a target size, in pixels.
package unnamed;

public final class PixelDimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
    }
}
