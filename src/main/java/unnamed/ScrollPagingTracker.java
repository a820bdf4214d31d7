/*
 * State holder for scroll paging tied to a ScheduleFragment. The constructor only sets both
 * directions to NONE and leaves the counters and offsets at zero.
 */
package unnamed;

import com.calvalio.droid.shared.util.ScrollPagingDirection;

public final class ScrollPagingTracker {
    public final ScheduleFragment listener;
    public int pageIndex;
    public float lastOffset;
    public float pageOffset;
    public ScrollPagingDirection direction;
    public ScrollPagingDirection previousDirection;
    public int pageStart;
    public int pageEnd;

    public ScrollPagingTracker(ScheduleFragment listener) {
        this.listener = listener;
        direction = ScrollPagingDirection.NONE;
        previousDirection = ScrollPagingDirection.NONE;
    }
}
