package unnamed;

/**
 * Layout strategy contract. fillBlockSizes writes its results into the given arrays instead of
 * returning new ones.
 */
public interface ContainerLayoutEngine {
    long calculateOffset(int index, int start, int end, boolean rtl);

    int estimateBits(PlaceableLayer item);

    int estimateSize(PlaceableLayer item);

    void fillBlockSizes(int size, int[] outSizes, int[] outStarts, LayoutScope density);

    LayoutResult createBlockPlan(PlaceableLayer[] block, LayoutScope measureScope, int alignmentLine, int[] positions, int mainAxisSize, int crossAxisSize, int[] offsets, int lineIndex, int startIndex, int mainAxisPos);
}
