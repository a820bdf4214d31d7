// Stand-in for glance's RemoteCollectionItems (androidx.glance.appwidget), under the name the re-homed widget code gives it: a list's item views, their ids (paired by index), whether the ids are stable, and how many view types there are.
package unnamed;

import android.widget.RemoteViews;

public final class RemoteCollectionData {
    public final long[] itemIds;
    public final RemoteViews[] itemViews;
    public final boolean hasStableIds;
    public final int viewTypeCount;

    public RemoteCollectionData(long[] itemIds, RemoteViews[] itemViews, boolean hasStableIds, int viewTypeCount) {
        this.itemIds = itemIds;
        this.itemViews = itemViews;
        this.hasStableIds = hasStableIds;
        this.viewTypeCount = viewTypeCount;
    }
}
