package unnamed;

import kotlin.Unit;

/**
 * What a nearby cell calls when the user turns its pages (NearbyCellListContent: kind 0 a route
 * cell's, 1 a paywall cell's, 2 a rideshare cell's), made with the page indices the screen gives
 * for that cell. The turned page itself reaches the module through the cell's onPageChanged; no
 * file shows anything more that the screen does with the indices on a turn, so nothing more is done.
 */
public final class PageIndexLambda implements Action, ne4<Object> {
    public final Integer[] pageIndices;
    public final byte kind;

    public PageIndexLambda(Integer[] pageIndices, byte kind) {
        this.pageIndices = pageIndices;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
