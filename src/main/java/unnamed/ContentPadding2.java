package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Padding on the four sides of a content area, in dp; start and end follow the layout direction.
 */
public interface ContentPadding2 {
    float calculateBottomPadding();

    float calculateStartPadding(LayoutDirection layoutDirection);

    float calculateEndPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();
}
