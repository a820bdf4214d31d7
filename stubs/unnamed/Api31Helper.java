// Stand-in for the holder of calls that need API 31, minified as zh; H is glance's remote adapter helper: the list's
// items become the platform's RemoteCollectionItems, set on the view as its adapter. Called members only.
package unnamed;

import android.widget.RemoteViews;

public final class Api31Helper {
    private Api31Helper() {
    }

    /** RemoteViews.setRemoteAdapter(viewId, items) with the items, their ids, stable ids and view type count. */
    public static void H(RemoteViews rv, int viewId, RemoteCollectionData items) {
        RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder()
                .setHasStableIds(items.hasStableIds)
                .setViewTypeCount(items.viewTypeCount);
        for (int i = 0; i < items.itemIds.length; i++) {
            builder.addItem(items.itemIds[i], items.itemViews[i]);
        }
        rv.setRemoteAdapter(viewId, builder.build());
    }
}
