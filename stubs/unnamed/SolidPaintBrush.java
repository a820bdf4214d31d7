// Stand-in for Compose ui's SolidColor brush: one color, packed as a Compose color. Nothing is drawn.
package unnamed;

public final class SolidPaintBrush implements PaintBrush {
    public final long color;

    public SolidPaintBrush(long color) {
        this.color = color;
    }
}
