// Stand-in for androidx.compose.foundation.layout's RowColumnMeasurePolicy as the lowered row and
// column measuring in `unnamed` calls it: constraints along the axes, a child's sizes, arranging and
// placing.
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface AxisMeasurer {
    long constraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizedMainAxis);

    int mainSize(PlaceableItem placeable);

    int crossSize(PlaceableItem placeable);

    void arrange(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureScope measureScope);

    MeasureOutcome place(PlaceableItem[] placeables, MeasureScope measureScope, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int currentLineIndex, int startIndex, int endIndex);
}
