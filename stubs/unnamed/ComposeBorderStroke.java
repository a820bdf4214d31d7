// Stand-in for Compose foundation's BorderStroke in the lowered form Java code reads it in: the width
// in dp as a float and the brush the border is drawn with. Nothing is drawn.
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class ComposeBorderStroke {
    public final float width;
    public final Brush brush;

    public ComposeBorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
