package tasks;

import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

/**
 * NearbyWidgetService's update when it is bound (kind 6): its store looks up the routes again. The
 * tree uses no other kind.
 */
public final class WidgetUpdateTask implements Runnable {
    private final NearbyWidgetService service;
    private final int kind;

    public WidgetUpdateTask(NearbyWidgetService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.nearbyDataStore.start(service.getApplicationContext());
    }
}
