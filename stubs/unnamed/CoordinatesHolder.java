// Stand-in for Compose foundation's TextLayoutState as UiUtils.getClampedOffset reads it: the
// coordinates of the text's inner (text) and outer (decoration box) layouts, null until laid out.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface CoordinatesHolder {
    LayoutCoordinates getInnerCoordinates();

    LayoutCoordinates getOuterCoordinates();
}
