/*
 * Scrolls the schedule list back to its top when new items are inserted at the start of the
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopObserver extends RangeObserver {
    public final ScheduleInfoView owner;

    public ScrollToTopObserver(ScheduleInfoView owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Inserts at any other position leave the scroll where it is. An insert at 0 scrolls back
        // so the new first rows can be seen.
        if (positionStart == 0) {
            ((RecyclerView) owner.binding.recyclerView).scrollToPosition(0);
        }
    }
}
