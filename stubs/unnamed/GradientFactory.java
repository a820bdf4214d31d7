// Stand-in for androidx.compose.ui.graphics.Brush's horizontalGradient and verticalGradient (with their
// color stops) under the name the lowered Java in `unnamed` calls them by: the brush keeps its colors,
// stops and packed start and end offsets (x in the high 32 bits, y in the low); nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class GradientFactory {
    private GradientFactory() {
    }

    public static GradientBrush horizontal(Pair[] colorStops, float startX, float endX) {
        return brush(colorStops, pack(startX, 0.0f), pack(endX, 0.0f));
    }

    /** verticalGradient; bit 1 of defaults leaves startY at 0, bit 2 leaves endY at infinity. */
    public static GradientBrush vertical(Pair[] colorStops, float startY, float endY, int defaults) {
        float start = (defaults & 2) != 0 ? 0.0f : startY;
        float end = (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return brush(colorStops, pack(0.0f, start), pack(0.0f, end));
    }

    /** The vertical gradient as other lowered calls name it, with the same defaults. */
    public static GradientBrush createGradient(Pair[] colorStops, float startY, float endY, int defaults) {
        return vertical(colorStops, startY, endY, defaults);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static GradientBrush brush(Pair[] colorStops, long start, long end) {
        List<Object> colors = new ArrayList<>();
        List<Float> stops = new ArrayList<>();
        for (Pair stop : colorStops) {
            stops.add((Float) stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new GradientBrush((List) colors, stops, start, end, 0);
    }
}
