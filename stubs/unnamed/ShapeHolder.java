// Stand-in for androidx.compose.ui.graphics.RectangleShape under the name the lowered Java in `unnamed`
// reads it by (ShapeHolder.shape, ShapeHolder.rectangle).
package unnamed;

import androidx.compose.ui.graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;

public final class ShapeHolder {
    public static final Shape shape = RectangleShape.INSTANCE;
    public static final Shape rectangle = RectangleShape.INSTANCE;

    private ShapeHolder() {
    }
}
