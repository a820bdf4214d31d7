// Stand-in for physics-layout's description of a body of its simulation: its size in pixels and its
// shape.
package unnamed;

public interface ShapedBody {
    int getWidth();

    int getHeight();

    ColorSpec getShape();
}
