// Stand-in for Compose foundation's PaddingValues.calculateStartPadding and calculateEndPadding under the holder name
// the lowered code in `unnamed` calls them by: the start is the left padding left to right, the right one right to
// left; the end the other side.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static float calculateStartPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? padding.b(layoutDirection) : padding.c(layoutDirection);
    }

    public static float calculateEndPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? padding.c(layoutDirection) : padding.b(layoutDirection);
    }
}
