// Stand-in for glance's RemoteCollectionItemsInMemoryStore (androidx.glance.appwidget) under its own name (minified as g79): the list items saved for a widget's list views until their adapter asks for them, keyed by widget id, view id and size.
package unnamed;

import java.util.HashMap;

public final class RemoteCollectionItemsInMemoryStore {
    public final HashMap a = new HashMap();

    /** The key of a list's items: "appWidgetId:viewId:sizeInfo". */
    public static String b(int appWidgetId, int viewId, String sizeInfo) {
        return appWidgetId + ":" + viewId + ":" + sizeInfo;
    }
}
