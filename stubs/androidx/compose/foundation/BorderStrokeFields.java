// Stand-in for the fields of androidx.compose.foundation.BorderStroke as lowered Java reads them: the width in dp as a float and the brush.
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Brush;

public abstract class BorderStrokeFields {
    public final float width;
    public final Brush brush;

    protected BorderStrokeFields(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
