package tasks;

import android.app.Service;
import android.content.Intent;

import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

/**
 * A start command of NearbyWidgetService (kind 6), run on its main handler: a tap on a route's cell
 * (NEARBY_WIDGET_CLICK, with the route's id and the direction to show) shows that direction; the
 * stop request stops the service; the last nearby widget's removal takes the notification away and
 * stops it; any other action (update, refresh, the notification's refresh button, which sends
 * NEARBY_WIDGET_RESET) listens and looks up the routes again. The tree uses no other kind.
 */
public final class ServiceCommand implements Runnable {
    private final int kind;
    private final NearbyWidgetService service;
    private final Intent intent;

    public ServiceCommand(int kind, NearbyWidgetService service, Intent intent) {
        this.kind = kind;
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        String action = intent != null ? intent.getAction() : null;
        if ("NEARBY_WIDGET_CLICK".equals(action)) {
            service.nearbyDataStore.select(intent.getIntExtra("id", -1), intent.getIntExtra("position", 0));
        } else if ("NEARBY_WIDGET_STOP_SERVICE".equals(action)) {
            service.nearbyDataStore.stop();
            service.unregisterListeners();
        } else if ("NEARBY_WIDGET_REMOVE_NOTIFICATION".equals(action)) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.isForeground = false;
            service.nearbyDataStore.stop();
            service.unregisterListeners();
        } else {
            service.registerListeners();
        }
    }
}
