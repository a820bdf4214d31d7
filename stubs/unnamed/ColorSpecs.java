// Stand-in for androidx.compose.ui.graphics' RectangleShapeKt under the name the lowered `unnamed` callers use: the default shape.
package unnamed;

public final class ColorSpecs {
    private ColorSpecs() {
    }

    /** RectangleShape: the shape's own outline, the rectangle of the whole size. */
    public static final ColorSpec defaultSpec = new ColorSpec() {
    };
}
