// Stand-in for androidsvg's Box under the name the recovered image code gives it: a rectangle by its corner and size.
// d is the width and e the height, as the recovered callers read them.
package unnamed;

public class SvgBox {
    public final float minX;
    public final float minY;
    public final float d;
    public final float e;

    public SvgBox(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.d = width;
        this.e = height;
    }
}
