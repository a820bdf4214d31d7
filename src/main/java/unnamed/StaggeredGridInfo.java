/*
 * Reads grid figures from a lazy staggered grid state for a ValueSource2 consumer: total items, a
 * visible item's index, the state's index, and how many items fit in the viewport. Each call
 * queries the state again and caches nothing.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class StaggeredGridInfo implements ValueSource2 {
    public final androidx.compose.foundation.lazy.staggeredgrid.c state;

    public StaggeredGridInfo(androidx.compose.foundation.lazy.staggeredgrid.c state) {
        this.state = state;
    }

    @Override
    public final int getCount() {
        return state.g().totalItemsCount;
    }

    @Override
    public final int getOffset() {
        return ((StaggeredItemInfo) kotlin.collections.a.E0(state.g().visibleItems)).index;
    }

    @Override
    public final int getIndex() {
        return state.c.c();
    }

    @Override
    public final int getLimit() {
        final androidx.compose.foundation.lazy.staggeredgrid.c state = this.state;
        // No visible items gives 0, the only result below 1.
        if (state.g().visibleItems.isEmpty()) {
            return 0;
        }
        final StaggeredLayoutInfo g = state.g();
        final StaggeredLayoutInfo emptyInfo = StaggeredLayoutUtils.EMPTY_INFO;
        int i;
        // Viewport extent along the scroll axis
        if (g.orientation == Orientation.Vertical) {
            // viewportSize packs two ints, and the vertical extent is its low 32 bits.
            i = (int)(g.viewportSize & 0xffffffffL);
        } else {
            // The horizontal extent is the high 32 bits.
            i = (int)(g.viewportSize >> 32);
        }
        // Dividing by the average item size gives items per viewport, at least 1; for example,
        // 1000 and 300 give 3, while 200 and 300, or an average of 0, give 1.
        final int a2 = StaggeredLayoutUtils.averageItemSize(state.g());
        if (a2 == 0) {
            return 1;
        }
        final int n = i / a2;
        if (n < 1) {
            return 1;
        }
        return n;
    }

    @Override
    public final boolean isValid() {
        return !state.g().visibleItems.isEmpty();
    }
}
