/*
 * Holds an index with pending, last-index and drag state, and computes the row or column just past
 * the visible grid items.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyListAnchorState {
    public final int index;
    public final ArrayBackedList pointers;
    public int pendingIndex;
    public boolean isDragging;
    public float dragOffset;
    public int lastIndex;

    public LazyListAnchorState(int index) {
        this.index = index;
        this.pendingIndex = -1;
        this.pointers = new ArrayBackedList(new PendingPrefetch[16], 0);
        this.lastIndex = -1;
    }

    /**
     * With z true, takes the last visible item's row (vertical) or column plus one; with z false,
     * the first visible item's minus one. A vertical grid whose last visible item sits in row 5
     * gives 6. Empty visibleItems makes first or last throw NoSuchElementException.
     */
    public static int findAdjacentItemIndex(GridLayoutSnapshot layoutInfo, boolean z) {
        int i;
        if (z) {
            GridItemSnapshot item = kotlin.collections.CollectionsKt.last(layoutInfo.visibleItems);
            if (layoutInfo.orientation == Orientation.Vertical) {
                i = item.row;
            } else {
                i = item.column;
            }
            i++;
        } else {
            GridItemSnapshot item = kotlin.collections.CollectionsKt.first(layoutInfo.visibleItems);
            if (layoutInfo.orientation == Orientation.Vertical) {
                i = item.row;
            } else {
                i = item.column;
            }
            i--;
        }
        return i;
    }
}
