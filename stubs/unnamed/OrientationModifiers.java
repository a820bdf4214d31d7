// Stand-in for androidx.compose.foundation's scrollable-container clip shapes (VerticalScrollableClipShape, HorizontalScrollableClipShape) under the name lowered Java reads them by: nothing is drawn, so each clips to its bounds.
package unnamed;

import androidx.compose.ui.graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;

public final class OrientationModifiers {
    public static final Shape vertical = RectangleShape.INSTANCE;
    public static final Shape horizontal = RectangleShape.INSTANCE;

    private OrientationModifiers() {
    }
}
