/*
 * Layout strategy contract: implementations estimate item sizes, fill caller-supplied size and
 * start arrays, compute an item offset with a right-to-left flag, and build the MeasureResult for
 * one block of placeables.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface ContainerLayoutEngine {
    long calculateOffset(int index, int start, int end, boolean rtl);

    int estimateBits(PlaceableLayer item);

    int estimateSize(PlaceableLayer item);

    void fillBlockSizes(int size, int[] outSizes, int[] outStarts, MeasureScope density);

    MeasureResult createBlockPlan(PlaceableLayer[] block, MeasureScope measureScope, int alignmentLine, int[] positions, int mainAxisSize, int crossAxisSize, int[] offsets, int lineIndex, int startIndex, int mainAxisPos);
}
