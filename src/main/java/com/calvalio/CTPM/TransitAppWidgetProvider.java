/*
 * Drives a home-screen widget that shows nearby transit routes with their next departure times. An
 * update gets a location fix through a location manager, then a shared loader fetches nearby
 * routes. onLoadComplete stores them, and updateViews lays them out in a grid sized from each
 * widget's options, with one cell per route. Within five minutes of the last update or resize, a
 * handler reruns updateWidget every five seconds, and a full refetch happens when there are no
 * routes or the last load is over twenty minutes old. Clicking a route swaps its direction in
 * place, and two clicks within half a second open the main activity.
 */
package com.calvalio.CTPM;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.location.LocationListener;
import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.loader.NearbyRouteLoader;
import com.calvalio.CTPM.model.ErrorType;
import com.calvalio.CTPM.model.cpp.NearbyResult;
import com.calvalio.CTPM.model.cpp.NearbyRoute;
import com.calvalio.CTPM.util.AnalyticUtility;
import com.calvalio.CTPM.util.RouteImageUtility;
import com.calvalio.CTPM.util.TransitLocationManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every field is static because the system makes a new provider object for each broadcast.
 * Routes, location, loader, timers and the location manager must outlive that single call.
 */
public class TransitAppWidgetProvider extends AppWidgetProvider implements Loader.OnLoadCompleteListener<NearbyResult> {
    /**
     * Action set on each route cell's broadcast intent; onReceive acts only on intents carrying
     * it.
     */
    public static String ACTION_WIDGET_CLICK = "ActionClick";
    /**
     * Time of the last finished load, which shouldRefetch compares against its twenty-minute
     * window.
     */
    private static long lastUpdate;
    /**
     * Time of the last system update or resize; the five-second refresh keeps rescheduling itself
     * only within five minutes of it.
     */
    private static long lastScreenUpdate;
    private static NearbyRouteLoader loader;
    /**
     * Routes from the last load in display order; null entries become empty cells, and click
     * handling replaces entries in place.
     */
    private static NearbyRoute[] routes;
    /**
     * Stays null until the first fix arrives; while null, updates show the locating message
     * instead of loading.
     */
    private static Location lastLocation;
    private static TransitLocationManager locationManager;
    private static Handler handler = new Handler();
    /**
     * Created once, so it keeps the context from the first updateViews call that built it.
     */
    private static Runnable task;
    /**
     * Scaled route images keyed by the route's image value, filled by image loads in getViewFor
     * and never removed here.
     */
    private static Map<String, Bitmap> cachedBitmap = new HashMap<String, Bitmap>();
    /**
     * Time of the previous click, used to detect a second click within 500 ms.
     */
    private static long lastClick = 0;
    /**
     * Count of route entries used by the last layout, across all widgets; getVisibleIds limits a
     * partial reload to these.
     */
    private static int lastVisibleIndex;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AnalyticUtility.LogEvent(context, "Widget enabled");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AnalyticUtility.LogEvent(context, "Widget disabled");
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
            Bundle newOptions) {
        // With no location yet, a resize goes through the full update path so that a location
        // lookup starts.
        if (lastLocation == null) {
            onUpdate(context, appWidgetManager, new int[] {appWidgetId});
        } else {
            // A resize renews the five-minute window in which the periodic refresh keeps running.
            lastScreenUpdate = new Date().getTime();
            updateWidget(context, shouldRefetch());
        }
        AnalyticUtility.LogEvent(context, "Widget resized");
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        lastScreenUpdate = new Date().getTime();
        getNewLocation(context);
        if (lastLocation != null) {
            updateWidget(context, shouldRefetch());
        } else {
            // The passed IDs are replaced by every widget of this provider, so all instances show
            // the locating message.
            appWidgetIds = getAppWidgetIds(context);
            displayError(appWidgetIds, context, ErrorType.MESSAGE, context.getString(R.string.locating));
        }

        AnalyticUtility.LogEvent(context, "Widget updated");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals(ACTION_WIDGET_CLICK)) {
            // The route ID comes from the clicked cell's pending intent, or -1 if absent;
            // changeDirection returns the route to show in its place.
            NearbyRoute route =
                    TransitLib.getInstance(context).changeDirection(intent.getIntExtra("globalRouteID", -1));
            // change dir
            if (routes != null && route != null) {
                // Swapping the matching entry by global route ID lets the grid redraw at once,
                // without waiting for a load.
                for (int i = 0; i < routes.length; i++) {
                    if (routes[i] != null && routes[i].getGlobalRouteID() == route.getGlobalRouteID()) {
                        routes[i] = route;
                        break;
                    }
                }

                int[] appWidgetIds = getAppWidgetIds(context);
                updateViews(appWidgetIds, context);
            } else {
                // Without cached routes or a returned route, a full load is forced instead.
                updateWidget(context, true);
            }

            // A second click less than 500 ms after the first opens the main activity, e.g. clicks
            // 300 ms apart; the direction change from this click has already happened.
            if (new Date().getTime() - lastClick < 500) {
                Intent myIntent = new Intent(context, TransitActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, myIntent, 0);
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
            lastClick = new Date().getTime();
            AnalyticUtility.LogEvent(context, "Widget Clicked");
        }
    }

    @Override
    public void onLoadComplete(Loader<NearbyResult> loader, NearbyResult result) {
        // Routes and lastUpdate are set even when the result has an error, so an error also
        // restarts the twenty-minute window.
        routes = result.getRoutes();
        lastUpdate = new Date().getTime();
        // This parameter hides the static loader field; its context is used to find the widgets.
        if (loader != null) {
            int[] appWidgetIds = getAppWidgetIds(loader.getContext());
            if (result.getError() == null) {
                updateViews(appWidgetIds, loader.getContext());
            } else {
                displayError(appWidgetIds, loader.getContext(), result.getError(), null);
            }
        }
    }

    /**
     * MESSAGE shows the given text; any other error type shows its title string. Tapping the error
     * opens the main activity.
     */
    private void displayError(int[] allWidgetIds, Context context, ErrorType error, String text) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (int widgetId : allWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            remoteViews.setViewVisibility(R.id.widget_error, View.VISIBLE);
            Intent intent = new Intent(context, TransitActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            remoteViews.setOnClickPendingIntent(R.id.widget_error, pendingIntent);
            if (error == ErrorType.MESSAGE) {
                remoteViews.setTextViewText(R.id.widget_error, text);
            } else {
                remoteViews.setTextViewText(R.id.widget_error, context.getString(error.getTitleId()));
            }
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    private void getNewLocation(final Context context) {
        // A new manager is created on each call, and the previous one is paused. The listener
        // stops updates after the first non-null fix, then forces a refetch.
        if (locationManager != null) {
            locationManager.onPause();
        }
        // The listener reads the static field, so it pauses whichever manager is current when the
        // fix arrives.
        locationManager = new TransitLocationManager(context, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    locationManager.onPause();
                    lastLocation = location;
                    // A new location makes earlier routes stale, so a full load is forced.
                    updateWidget(context, true);
                }
            }
        });
        locationManager.onResume();
    }

    private int[] getAppWidgetIds(Context context) {
        ComponentName thisWidget = new ComponentName(context, TransitAppWidgetProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        return appWidgetManager.getAppWidgetIds(thisWidget);
    }

    private void updateWidget(Context context, boolean refetch) {
        // Without a location this only starts a lookup; loading happens later from the location
        // callback.
        if (lastLocation == null) {
            getNewLocation(context);
        } else {
            TransitLib transitLibrary = TransitLib.getInstance(context);
            Location location = lastLocation;
            // The location is pushed to the library only while isInApplication is false.
            if (!transitLibrary.isInApplication()) {
                transitLibrary.userDidChangeLocation(location.getLatitude(), location.getLongitude(),
                        location.getSpeed(), true);
            }
            // The loader is built once and reused, with the provider object that first created it
            // as its listener.
            if (loader == null) {
                loader = new NearbyRouteLoader(context, false, false);
                loader.registerListener(0, this);
            }
            // For a partial refresh with at least two routes, the loader is limited to the route
            // IDs shown at the last layout.
            if (!refetch && routes != null && routes.length >= 2) {
                loader.setIds(getVisibleIds());
            }
            loader.forceLoad();
        }
    }

    @SuppressLint("NewApi")
    private void updateViews(int[] appWidgetIds, final Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Perform this loop procedure for each App Widget that belongs to this provider
        int widgetRows = 1;
        int widgetColumns = 1;
        // This local copy hides the static field, so the whole layout uses one array even if a
        // load replaces it meanwhile.
        NearbyRoute[] routes = TransitAppWidgetProvider.routes;
        // The route index is not reset per widget, so each widget continues where the previous one
        // stopped and shows different routes.
        int i = 0;
        // Each cell is taken as 80 high by 200 wide; a widget up to 250 by 420 gets 250/80 = 3
        // rows and 420/200 = 2 columns.
        int lastKnownHeight = 80;
        int lastKnownWidth = 200;

        for (int appWidgetId : appWidgetIds) {
            // Get the layout for the App Widget
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            // Cleared first because addView appends to the children of the view.
            remoteViews.removeAllViews(R.id.widget_layout);
            if (Build.VERSION.SDK_INT >= 16) {
                Bundle opts = appWidgetManager.getAppWidgetOptions(appWidgetId);
                widgetRows = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, lastKnownHeight)
                        / lastKnownHeight;
                widgetColumns = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, lastKnownWidth)
                        / lastKnownWidth;
                // Widgets smaller than one cell still get one row and one column.
                if (widgetRows < 1) {
                    widgetRows = 1;
                }
                if (widgetColumns < 1) {
                    widgetColumns = 1;
                }
            }

            for (int j = 0; j < widgetRows; j++) {
                RemoteViews horiz = new RemoteViews(context.getPackageName(), R.layout.widget_layout_horizontal);
                for (int k = 0; k < widgetColumns; k++) {
                    // Filling stops once the routes run out. A null entry leaves its cell empty.
                    // Leftover rows are added empty.
                    if (routes.length > i) {
                        NearbyRoute route = routes[i];
                        i++;

                        if (route != null) {
                            RemoteViews ritem = getViewFor(context, route);
                            horiz.addView(R.id.widget_layout, ritem);
                        }
                    }
                }
                remoteViews.addView(R.id.widget_layout, horiz);
            }

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
        // Saved for getVisibleIds, which limits the next partial reload to the routes just drawn.
        lastVisibleIndex = i;
        if (task == null) {
            task = new Runnable() {
                @Override
                public void run() {
                    updateWidget(context, shouldRefetch());
                }
            };
        }

        // Pending runs are removed first, so at most one refresh is queued at a time.
        handler.removeCallbacks(task);
        // A refresh is queued 5 seconds out only while the last update or resize is under 5
        // minutes old, e.g. 4 minutes ago queues one and 6 minutes ago stops the loop.
        if (new Date().getTime() - lastScreenUpdate < (5 * 60 * 1000)) {
            handler.postDelayed(task, 5000);
        }
    }

    private int[] getVisibleIds() {
        int[] ids = new int[0];
        if (routes != null) {
            // lastVisibleIndex never exceeds the number of routes drawn; null entries leave their
            // ID at 0.
            ids = new int[lastVisibleIndex];
            for (int i = 0; i < lastVisibleIndex; i++) {
                if (routes[i] != null) {
                    ids[i] = routes[i].getGlobalRouteID();
                }
            }
        }
        return ids;
    }

    private RemoteViews getViewFor(Context context, NearbyRoute route) {
        RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_item);
        // The mask sets the alpha byte to alpha & 0xdd, so an opaque colour becomes slightly
        // see-through.
        item.setInt(R.id.widget_background, "setBackgroundColor", route.getColor() & 0xddffffff);
        item.setTextViewText(R.id.widget_number, route.getRouteName());
        item.setTextColor(R.id.widget_number, route.getTextColor());
        item.setTextViewText(R.id.widget_label, route.getHeadsign());
        item.setTextColor(R.id.widget_label, route.getTextColor());
        if (route.getBranchCode() != null && route.getBranchCode().length() > 0) {
            item.setTextViewText(R.id.widget_branch, route.getBranchCode());
            item.setTextColor(R.id.widget_branch, route.getTextColor());
            item.setViewVisibility(R.id.widget_branch, View.VISIBLE);
        }
        if (route.isRealtime()) {
            item.setViewVisibility(R.id.widget_realtime, View.VISIBLE);
            item.setInt(R.id.widget_rt_wave_big, "setColorFilter", route.getTextColor());
            item.setInt(R.id.widget_rt_wave_small, "setColorFilter", route.getTextColor());
        } else {
            item.setViewVisibility(R.id.widget_realtime, View.GONE);
        }

        StringBuilder bld = new StringBuilder();
        long now = new Date().getTime();
        boolean done = false;

        // A minutes value with "<" is shown as "<N min"; otherwise up to two future departures are
        // shown, e.g. 3.5 and 12 minutes ahead give "3 min & 12 min", since division truncates.
        int lessThanIndex = route.getMinutes().indexOf("<");
        if (lessThanIndex == -1) {
            for (long time : route.getNextDepartures()) {
                if (time > now) {
                    if (bld.length() > 0) {
                        bld.append(" & ");
                        // Set only when the second time is appended, so the loop stops after two
                        // entries.
                        done = true;
                    }
                    bld.append((int) ((time - now) / 60000));
                    bld.append(" min");
                    if (done) {
                        break;
                    }
                }
            }
        } else {
            try {
                bld.append("<");
                // Only the integer part of the number after "<" is kept, e.g. "<1.5" gives "<1";
                // text that doesn't parse is shown as is, plus " min".
                bld.append((int) Math.floor(Double.parseDouble(route.getMinutes().substring(lessThanIndex + 1))));
            } catch (NumberFormatException e) {
                bld.setLength(0);
                bld.append(route.getMinutes());
            }
            bld.append(" min");
        }

        // No future departures and no "<" value means the route is shown as out of service.
        if (bld.length() == 0) {
            bld.append(context.getString(R.string.out_of_service));
        }

        item.setTextViewText(R.id.widget_time, bld.toString());
        item.setTextColor(R.id.widget_time, route.getTextColor());
        // The route ID is used as request code because intents that differ only in extras would
        // otherwise share one PendingIntent.
        item.setOnClickPendingIntent(R.id.widget_parent, getPendingSelfIntent(context, route));
        if (route.getImage() != null) {
            item.setInt(R.id.widget_image, "setColorFilter", route.getTextColor());
            if (cachedBitmap.containsKey(route.getImage())) {
                // use cache
                item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(route.getImage()));
                if (route.isImageReplaceText()) {
                    item.setTextViewText(R.id.widget_number, "");
                    item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
                }
            } else {
                // On a cache miss the cell is drawn without an image; the loaded bitmap is scaled
                // to 75%, e.g. 64x48 to 48x36, cached, and the whole layout is rebuilt so new
                // cells use the cache.
                RouteImageUtility.loadImage(context, route, RouteImageUtility.RouteImageType.NEARBY,
                        new Loader.OnLoadCompleteListener<Bitmap>() {
                    @Override
                    public void onLoadComplete(Loader<Bitmap> loader, Bitmap data) {
                        if (data != null) {
                            int w = (int) (data.getWidth() * 0.75);
                            int h = (int) (data.getHeight() * 0.75);
                            cachedBitmap.put(route.getImage(), Bitmap.createScaledBitmap(data, w, h, true));
                            item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(route.getImage()));
                            if (route.isImageReplaceText()) {
                                item.setTextViewText(R.id.widget_number, "");
                                item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
                            }
                            if (routes != null) {
                                updateViews(getAppWidgetIds(context), context);
                            }
                        }
                    }
                });
            }
        } else {
            // Without an image the spacer beside the route number is hidden.
            item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
        }
        return item;
    }

    private PendingIntent getPendingSelfIntent(Context context, NearbyRoute route) {
        Intent intent = new Intent(context, TransitAppWidgetProvider.class);
        intent.setAction(ACTION_WIDGET_CLICK);
        intent.putExtra("globalRouteID", route.getGlobalRouteID());
        return PendingIntent.getBroadcast(context, route.getGlobalRouteID(), intent, 0);
    }

    private boolean shouldRefetch() {
        // True with no routes or when the last load is over 20 minutes old, e.g. 21 minutes.
        return routes == null || new Date().getTime() - lastUpdate > (20 * 60 * 1000);
    }
}
