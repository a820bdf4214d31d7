package nearbywidget;

import android.widget.RemoteViews;

import androidx.lifecycle.Observer;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider;
import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

/**
 * NearbyWidgetService's listener of one field of its NearbyDataStore, by kind: 0 draws the routes
 * (data), 1 shows the text that stands instead of them (line), 2 shows the loading view while a
 * lookup runs (furthestServiceData), 3 stops the service (closestServiceData).
 */
public final class NearbyListener implements Observer<Object> {
    private final NearbyWidgetService service;
    private final int kind;

    public NearbyListener(NearbyWidgetService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                NearbyWidgetService.updateWidgets(service, (NearbyService[]) value);
                break;
            case 1:
                showLine((Integer) value);
                break;
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    showLoading();
                }
                break;
            default:
                service.unregisterListeners();
                break;
        }
    }

    /** Every nearby widget shows the loading view, as the provider puts it on a new widget. */
    private void showLoading() {
        RemoteViews remoteViews = new RemoteViews(service.getPackageName(), R.layout.nearby_widget_layout);
        remoteViews.removeAllViews(R.id.wrapper);
        remoteViews.addView(R.id.wrapper, new RemoteViews(service.getPackageName(), R.layout.nearby_widget_loading_layout));
        remoteViews.setOnClickPendingIntent(R.id.wrapper, service.getRefreshPendingIntent());
        for (int appWidgetId : NearbyAppWidgetProvider.getWidgetIds(service.getApplicationContext())) {
            service.appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /** Every nearby widget shows the text in place of its routes; a tap on it looks again. */
    private void showLine(int textId) {
        RemoteViews remoteViews = new RemoteViews(service.getPackageName(), R.layout.listview_widget);
        remoteViews.removeAllViews(R.id.viewcontainer);
        RemoteViews lineViews = new RemoteViews(service.getPackageName(), R.layout.widget_error_layout);
        lineViews.setTextViewText(R.id.widget_error_text, service.getString(textId));
        remoteViews.addView(R.id.viewcontainer, lineViews);
        remoteViews.setOnClickPendingIntent(R.id.widget_watermark, service.getRefreshPendingIntent());
        for (int appWidgetId : NearbyAppWidgetProvider.getWidgetIds(service.getApplicationContext())) {
            service.appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
