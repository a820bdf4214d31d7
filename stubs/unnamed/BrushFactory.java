// Stand-in for androidx.compose.ui.graphics.Brush's verticalGradient over a list of colors under the name the lowered
// Java in `unnamed` calls it by: the colors spread evenly from startY to endY; bit 1 of defaults leaves startY at 0 and
// bit 2 leaves endY at infinity. The brush keeps its colors and offsets; nothing is drawn.
package unnamed;

import java.util.List;

public final class BrushFactory {
    private BrushFactory() {
    }

    public static GradientBrush gradient(List colors, float startY, float endY, int defaults) {
        float start = (defaults & 2) != 0 ? 0.0f : startY;
        float end = (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new GradientBrush(colors, null, Float.floatToRawIntBits(start) & 0xFFFFFFFFL,
                Float.floatToRawIntBits(end) & 0xFFFFFFFFL, 0);
    }
}
