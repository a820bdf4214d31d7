// Stand-in for androidx.glance.appwidget.GlanceRemoteViewsService: the service that gives a widget's list views their items, from the in-memory store (a) where the widget's translation saves them. No adapter is served here.
package androidx.glance.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class GlanceRemoteViewsService extends RemoteViewsService {
    public static final unnamed.RemoteCollectionItemsInMemoryStore a = new unnamed.RemoteCollectionItemsInMemoryStore();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        throw new UnsupportedOperationException("GlanceRemoteViewsService stand-in");
    }
}
