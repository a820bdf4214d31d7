package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Padding on the four sides of a content area, in dp; start and end follow the layout direction.
 */
public interface ContentPadding2 extends androidx.compose.foundation.layout.PaddingValues {
    float calculateBottomPadding();

    float calculateStartPadding(LayoutDirection layoutDirection);

    float calculateEndPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    /** Compose's PaddingValues members by their minified names: bottom, top, left and right in dp. */
    @Override
    default float a() {
        return calculateBottomPadding();
    }

    @Override
    default float d() {
        return calculateTopPadding();
    }

    @Override
    default float b(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? calculateStartPadding(layoutDirection) : calculateEndPadding(layoutDirection);
    }

    @Override
    default float c(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? calculateEndPadding(layoutDirection) : calculateStartPadding(layoutDirection);
    }
}
