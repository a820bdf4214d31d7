package com.calvalio.droid.widget.nearby_widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.calvalio.droid.R;
import com.calvalio.droid.widget.ServiceUtils;
import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps the active widget ids as decimal strings under "valid_widget_ids" in the "Transit"
 * preferences and drives NearbyWidgetService from widget events.
 */
public class NearbyAppWidgetProvider extends AppWidgetProvider {

    /**
     * Puts the loading layout on every stored widget and makes a tap refresh it through the
     * service. Returns false, changing nothing, while the service runs.
     */
    public static boolean updateAllWidgets(Context context, AppWidgetManager appWidgetManager) {
        if (!ServiceUtils.isServiceRunning(context, NearbyWidgetService.class)) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.nearby_widget_layout);
            int[] validIds = getWidgetIds(context);
            int length = validIds.length;
            for (int i = 0; i < length; i++) {
                int widget_id = validIds[i];
                // One RemoteViews is reused across widgets. Clearing the wrapper first leaves
                // exactly one loading view when it is applied.
                remoteViews.removeAllViews(R.id.wrapper);
                remoteViews.addView(R.id.wrapper, new RemoteViews(context.getPackageName(), R.layout.nearby_widget_loading_layout));
                Intent intent = new Intent(context, NearbyWidgetService.class);
                intent.setAction("NEARBY_WIDGET_REFRESH");
                // From API 26 a foreground-service PendingIntent is used so the service can be
                // started from the background.
                remoteViews.setOnClickPendingIntent(R.id.wrapper, Build.VERSION.SDK_INT >= 26
                        ? PendingIntent.getForegroundService(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                        : PendingIntent.getService(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                appWidgetManager.updateAppWidget(widget_id, remoteViews);
            }
            return true;
        }
        return false;
    }

    public static HashSet getValidWidgetIds(SharedPreferences sharedPreferences) {
        // Returns a copy because the set from getStringSet must not be modified in place.
        return new HashSet(sharedPreferences.getStringSet("valid_widget_ids", new HashSet<>()));
    }

    public static int[] getWidgetIds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        HashSet validIdsSet = getValidWidgetIds(preferences);
        int[] validIds = new int[validIdsSet.size()];
        Iterator iterator = validIdsSet.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // Order follows HashSet iteration. A non-numeric entry throws NumberFormatException.
            validIds[index] = Integer.parseInt((String) iterator.next());
            index++;
        }
        return validIds;
    }

    public static boolean hasWidgets(Context context) {
        return !isWidgetListEmpty(context);
    }

    public static boolean isWidgetListEmpty(Context context) {
        return getValidWidgetIds(context.getSharedPreferences("Transit", Context.MODE_PRIVATE)).isEmpty();
    }

    public static void removeWidgetIds(Context context, int[] widgetIds) {
        HashSet idSet = new HashSet();
        for (int id : widgetIds)
            idSet.add(String.valueOf(id));
        SharedPreferences preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        Set validIdsSet = getValidWidgetIds(preferences);
        validIdsSet.removeAll(idSet);
        SharedPreferences.Editor editor = preferences.edit();
        // The filtered set is what finally stays stored. An empty result means no widgets for
        // isWidgetListEmpty.
        editor.remove("valid_widget_ids").apply();
        editor.putStringSet("valid_widget_ids", validIdsSet);
        editor.commit();
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        String idString = String.valueOf(appWidgetId);
        SharedPreferences preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        HashSet validIdSet = getValidWidgetIds(preferences);
        // Any widget whose options change becomes valid. The set absorbs repeats.
        validIdSet.add(idString);
        preferences.edit().putStringSet("valid_widget_ids", validIdSet).apply();
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // Ids are removed first so the emptiness check sees the deletion.
        removeWidgetIds(context, appWidgetIds);
        if (isWidgetListEmpty(context)) {
            // The ETA widget check runs, but the notification is removed whatever it returns
            if (isWidgetListEmpty(context)) {
                // Not in this branch's build yet: InstantEtaAppWidgetProvider, which calls this class
                // in turn, joins it with the instant-ETA widget; the check reads preferences only.
                // InstantEtaAppWidgetProvider.Companion.hasWidgets(context);
            }
            Intent intent = new Intent(context, NearbyWidgetService.class);
            intent.setAction("NEARBY_WIDGET_REMOVE_NOTIFICATION");
            // From API 26 the service must be started as a foreground service.
            if (Build.VERSION.SDK_INT >= 26)
                context.startForegroundService(intent);
            else
                context.startService(intent);
        }
    }

    @Override
    public final void onEnabled(Context context) {
        updateAllWidgets(context, AppWidgetManager.getInstance(context));
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Nothing starts while no id is stored. Otherwise the service gets UPDATE, or REFRESH for
        // a system APPWIDGET_UPDATE once the loading views were drawn. action is read only after
        // updateAllWidgets returns true, and a null action there throws NullPointerException.
        if (!isWidgetListEmpty(context)) {
            Intent service = new Intent(context, NearbyWidgetService.class);
            service.setAction("NEARBY_WIDGET_UPDATE");
            if (updateAllWidgets(context, AppWidgetManager.getInstance(context)) && action.equals("android.appwidget.action.APPWIDGET_UPDATE"))
                service.setAction("NEARBY_WIDGET_REFRESH");
            if (Build.VERSION.SDK_INT >= 26) {
                // Any failure to start is swallowed, so this broadcast then starts nothing.
                try {
                    context.startForegroundService(service);
                } catch (Throwable ignored) {
                }
            } else
                context.startService(service);
        }
        // The base class dispatches to onUpdate and onDeleted after the service start above.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only a single-id update registers its id. Batched updates rely on ids already stored.
        if (appWidgetIds.length == 1) {
            String idString = String.valueOf(appWidgetIds[0]);
            SharedPreferences preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
            HashSet validIdsSet = getValidWidgetIds(preferences);
            validIdsSet.add(idString);
            preferences.edit().putStringSet("valid_widget_ids", validIdsSet).apply();
        }
        updateAllWidgets(context, appWidgetManager);
    }
}
