package nearbywidget;

import nearbydata.NearbyDataStore;

import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

/**
 * NearbyWidgetService's start (kind 0, posted from onCreate): it listens to its store and starts
 * the lookup. The store is made here too when neither onStartCommand nor onBind ran first. The tree
 * uses no other kind.
 */
public final class WidgetRefreshRunnable implements Runnable {
    private final NearbyWidgetService service;
    private final int kind;

    public WidgetRefreshRunnable(NearbyWidgetService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (service.nearbyDataStore == null) {
            service.nearbyDataStore = new NearbyDataStore(service.getApplication());
        }
        service.registerListeners();
    }
}
