// Stand-in for androidx.compose.foundation.layout's Arrangement.Horizontal under the name the
// re-homed layout code in `unnamed` uses: it places children of the given sizes along a row of
// totalSize pixels, writing each child's start into outPosition, with spacing dp between them.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    void arrange(DensityScope density, int totalSize, int[] size, LayoutDirection layoutDirection, int[] outPosition);

    /** The space between two children in dp; none unless the arrangement sets one. */
    default float getSpacing() {
        return 0.0f;
    }
}
