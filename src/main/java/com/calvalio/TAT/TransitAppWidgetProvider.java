/*
 * Runs a home-screen widget that shows nearby transit routes in a grid sized to each widget, with
 * minutes until the next departures. A location fix leads to updateWidget, which passes the
 * position to TransitLib and forces a NearbyRouteLoader load. onLoadComplete stores the routes and
 * either rebuilds every widget through updateViews or shows displayError. Each rebuild schedules
 * updateWidget again 5 seconds later, but only while the last onUpdate or resize is under 5
 * minutes old. Tapping a route broadcasts ACTION_WIDGET_CLICK, which changes that route's
 * direction; two taps within 500 ms also open TransitActivity.
 */
package com.calvalio.TAT;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PendingIntent.CanceledException;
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
import android.support.v4.content.Loader.OnLoadCompleteListener;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.location.LocationListener;
import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.loader.NearbyRouteLoader;
import com.calvalio.TAT.model.ErrorType;
import com.calvalio.TAT.model.cpp.NearbyResult;
import com.calvalio.TAT.model.cpp.NearbyRoute;
import com.calvalio.TAT.util.AnalyticUtility;
import com.calvalio.TAT.util.RouteImageUtility;
import com.calvalio.TAT.util.TransitLocationManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Cached routes, timers, the loader and the location manager are static because each widget
 * broadcast may reach a new provider instance; they carry state between broadcasts.
 */
@SuppressLint("NewApi")
public class TransitAppWidgetProvider extends AppWidgetProvider implements OnLoadCompleteListener<NearbyResult> {

	/**
	 * Created once in updateWidget, with the provider instance that created it registered as its
	 * listener.
	 */
	private static NearbyRouteLoader loader;

	/**
	 * The one active location request; getNewLocation pauses it before replacing it.
	 */
	private static TransitLocationManager locationManager;

	/**
	 * Routes in display order; updateViews fills cells row by row from index 0, and click handling
	 * replaces entries in place.
	 */
	private static NearbyRoute[] routes;

	/**
	 * Time in ms of the last completed load; shouldRefetch compares against it.
	 */
	private static long lastUpdate;

	private static Location lastLocation;

	/**
	 * Time of the last onUpdate or resize; the 5-second refresh loop stops once this is 5 minutes
	 * old.
	 */
	private static long lastScreenUpdate;

	public static String ACTION_WIDGET_CLICK = "ActionClick";

	private static Handler handler = new Handler();

	/**
	 * Built on the first updateViews call and keeps that call's context for all later runs.
	 */
	private static Runnable task;

	/**
	 * Route images already scaled to 75%, keyed by image name, so rebuilt cells reuse them without
	 * loading again.
	 */
	private static Map<String, Bitmap> cachedBitmap = new HashMap<String, Bitmap>();

	/**
	 * Number of route slots used by the last updateViews across all widgets; getVisibleIds sends
	 * that many IDs.
	 */
	private static int lastVisibleIndex;

	/**
	 * Time of the previous route tap, used to detect a double tap.
	 */
	private static long lastClick = 0;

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
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		// With no fix yet, a resize takes the full update path so that a location is requested.
		if (lastLocation == null) {
			onUpdate(context, appWidgetManager , new int[] {appWidgetId});
		} else {
			// A resize counts as screen activity, so the 5-second refresh loop runs again.
			lastScreenUpdate = new Date().getTime();
			updateWidget(context, shouldRefetch());
		}
		AnalyticUtility.LogEvent(context, "Widget resized");
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		lastScreenUpdate = new Date().getTime();
		// A new location request is made on every update, and its callback forces a refetch when a
		// fix arrives.
		getNewLocation(context);
		if (lastLocation != null)
			updateWidget(context , shouldRefetch());
		else {
			// The given ids are replaced so every instance of this widget shows the locating
			// message.
			appWidgetIds = getAppWidgetIds(context);
			displayError(appWidgetIds, context, ErrorType.MESSAGE , context.getString(R.string.locating));
		}
		AnalyticUtility.LogEvent(context, "Widget updated");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (intent.getAction().equals(ACTION_WIDGET_CLICK)) {
			// The extra falls back to -1 when missing; the returned route replaces the cached
			// entry with the same global ID, so only that cell changes.
			NearbyRoute route = TransitLib.getInstance(context).changeDirection(intent.getIntExtra("globalRouteID", -1));
			if (routes != null && route != null) {
				for (int i = 0; i < routes.length; i++) {
					if (routes[i] != null && routes[i].getGlobalRouteID() == route.getGlobalRouteID()) {
						routes[i] = route;
						break;
					}
				}
				updateViews(getAppWidgetIds(context) , context);
			} else
				updateWidget(context , true);
			// Both taps of a double tap still change direction; the second one also opens the app.
			if (new Date().getTime() - lastClick < 500) {
				Intent openApp = new Intent(context, TransitActivity.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openApp, 0);
				try {
					pendingIntent.send();
				} catch (CanceledException e) {
					e.printStackTrace();
				}
			}
			lastClick = new Date().getTime();
			AnalyticUtility.LogEvent(context, "Widget Clicked");
		}
	}

	@Override
	public void onLoadComplete(Loader<NearbyResult> loader, NearbyResult data) {
		routes = data.getRoutes();
		lastUpdate = new Date().getTime();
		// This is the parameter, which shadows the static loader field.
		if (loader != null) {
			int[] appWidgetIds = getAppWidgetIds(loader.getContext());
			if (data.getError() == null)
				updateViews(appWidgetIds , loader.getContext());
			else
				displayError(appWidgetIds , loader.getContext(), data.getError() , null);
		}
	}

	/**
	 * The optional text is used only for ErrorType.MESSAGE; other errors show their title string.
	 */
	private void displayError(int[] appWidgetIds , Context context, ErrorType error, String optional) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		for (int widgetId : appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

			remoteViews.setViewVisibility(R.id.widget_error, View.VISIBLE);
			Intent intent = new Intent(context, TransitActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_error, pendingIntent);

			if (error == ErrorType.MESSAGE)
				remoteViews.setTextViewText(R.id.widget_error, optional);
			else
				remoteViews.setTextViewText(R.id.widget_error, context.getString(error.getTitleId()));

			// Instruct the widget manager to update the widget
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}
	}

	private void getNewLocation(final Context context) {
		// The previous request is paused, so requests without a fix do not pile up.
		if (locationManager != null)
			locationManager.onPause();
		// The first non-null fix pauses the request, so each call uses one fix, then stores it and
		// forces a refetch.
		locationManager = new TransitLocationManager(context, new LocationListener() {

			@Override
			public void onLocationChanged(Location location) {
				if (location != null) {
					locationManager.onPause();
					lastLocation = location;
					updateWidget(context , true);
				}
			}
		});
		locationManager.onResume();
	}

	private int[] getAppWidgetIds(Context context) {
		ComponentName thisWidget = new ComponentName(context, TransitAppWidgetProvider.class);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		return appWidgetIds;
	}

	/**
	 * Without a fix this only starts a location request; the load happens later from the location
	 * callback.
	 */
	private void updateWidget(Context context , boolean forceRefetch) {
		if (lastLocation == null)
			getNewLocation(context);
		else {
			final TransitLib transitLib = TransitLib.getInstance(context);
			final Location loc = lastLocation;

			// The widget's fix is passed to TransitLib only when isInApplication returns false.
			if (!transitLib.isInApplication())
				transitLib.userDidChangeLocation(loc.getLatitude(), loc.getLongitude(), loc.getSpeed(), true);

			if (loader == null) {
				loader = new NearbyRouteLoader(context, false , false);
				loader.registerListener(0, this);
			}

			// Forced refetches, missing routes, or fewer than two routes load everything;
			// otherwise the loader is limited to visible IDs, e.g. a 2x2 grid over 6 routes sends
			// the first 4.
			if (forceRefetch || routes == null || routes.length < 2)
				;
			else
				loader.setIds(getVisibleIds());
			loader.forceLoad();
		}
	}

	private void updateViews(int[] appWidgetIds , final Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		int CELL_WIDTH = 200;
		int CELL_HEIGHT = 80;
		int rowCount, columnCount;
		// Not reset per widget, so a second widget continues with the routes after those shown in
		// the first.
		int routeIndex = 0;

		for (int widgetId : appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			// The grid is cleared so only the rows added below remain.
			remoteViews.removeAllViews(R.id.widget_layout);

			if (Build.VERSION.SDK_INT >= 16) {
				Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
				// Max sizes are in dp; e.g. 170 high and 420 wide gives 2 rows and 2 columns, and
				// anything below one cell is raised to 1.
				rowCount = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, CELL_HEIGHT) / CELL_HEIGHT;
				columnCount = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, CELL_WIDTH) / CELL_WIDTH;
				if (rowCount < 1)
					rowCount = 1;
				if (columnCount < 1)
					columnCount = 1;
			} else {
				rowCount = 1;
				columnCount = 1;
			}

			for (int i = 0; i < rowCount; i++) {
				RemoteViews horizontal = new RemoteViews(context.getPackageName(), R.layout.widget_layout_horizontal);
				for (int j = 0; j < columnCount; j++) {
					// A null entry leaves its cell empty and still advances the index.
					if (routes.length > routeIndex) {
						final NearbyRoute route = routes[routeIndex++];
						if (route != null) {
							RemoteViews v = getViewFor(context, route);
							horizontal.addView(R.id.widget_layout, v);
						}
					}
				}
				remoteViews.addView(R.id.widget_layout, horizontal);
			}
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}
		lastVisibleIndex = routeIndex;

		if (task == null) {
			task = new Runnable() {

				@Override
				public void run() {
					updateWidget(context, shouldRefetch());
				}
			};
		}
		// Removing any pending run first keeps at most one refresh queued.
		handler.removeCallbacks(task);
		if ((new Date().getTime() - lastScreenUpdate) < 5 * 60 * 1000) // 5 minutes
			handler.postDelayed(task, 5000);
	}

	private int[] getVisibleIds() {
		int[] visibleIds = null;
		if (routes != null) {
			// Entries whose route is null stay 0 in the returned array.
			visibleIds = new int[lastVisibleIndex];
			for (int i = 0 ; i < lastVisibleIndex; i++)
				if (routes[i] != null)
					visibleIds[i] = routes[i].getGlobalRouteID();
		} else
			visibleIds = new int[0];

		return visibleIds;
	}

	private RemoteViews getViewFor(final Context context, final NearbyRoute route) {
		final RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_item);
		// The mask lowers full alpha to 0xDD, so 0xFF3366CC becomes 0xDD3366CC.
		item.setInt(R.id.widget_background, "setBackgroundColor", route.getColor() & 0xddFFFFFF);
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
		} else
			item.setViewVisibility(R.id.widget_realtime, View.GONE);
		final StringBuilder minutes = new StringBuilder();
		long now = new Date().getTime();
		boolean hasMin = false;
		// A value like "<2.5" is shown as "<2 min". If the number fails to parse, the raw text is
		// shown with " min".
		int index = route.getMinutes().indexOf("<");
		// Up to two future departures are listed, with truncated minutes: departures 3.5 and 12
		// minutes ahead give "3 min & 12 min", then the loop stops.
		if (index == -1) {
			for (long time : route.getNextDepartures()) {
				if (time > now) {
					if (minutes.length() > 0) {
						minutes.append(" & ");
						hasMin = true;
					}
					minutes.append((int) ((time - now) / (60 * 1000)));
					minutes.append(" min");
					if (hasMin)
						break;
				}
			}
		} else {
			try {
				// "<2.5" is floored to 2 after the "<".
				int value = (int) Math.floor(Double.parseDouble(route.getMinutes().substring(index+1)));
				minutes.append("<");
				minutes.append(value);
			} catch (NumberFormatException ex) {
				minutes.append(route.getMinutes());
			}
			minutes.append(" min");
		}

		// No future departures and no "<" value means out of service.
		if (minutes.length() == 0) {
			minutes.append(context.getString(R.string.out_of_service));
		}
		item.setTextViewText(R.id.widget_time, minutes.toString());
		item.setTextColor(R.id.widget_time, route.getTextColor());
		// Each cell broadcasts its own click back to this provider.
		item.setOnClickPendingIntent(R.id.widget_parent, getPendingSelfIntent(context, route));

		if (route.getImage() != null) {
			item.setInt(R.id.widget_image, "setColorFilter", route.getTextColor());
			if (cachedBitmap.containsKey(route.getImage())) {
				item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(route.getImage()));
				if (route.isImageReplaceText()) {
					item.setTextViewText(R.id.widget_number, "");
					item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
				}
			} else {
				// The cell has already been sent by the time the image loads, so all widgets are
				// rebuilt and the new cell takes the scaled bitmap (64x48 becomes 48x36) from the
				// cache.
				RouteImageUtility.loadImage(context, route, RouteImageUtility.RouteImageType.NEARBY, new OnLoadCompleteListener<Bitmap>() {

					@Override
					public void onLoadComplete(Loader<Bitmap> loader, Bitmap bitmap) {
						if (bitmap != null) {
							int width = (int) (bitmap.getWidth() * 0.75);
							int height = (int) (bitmap.getHeight() * 0.75);
							cachedBitmap.put(route.getImage(), Bitmap.createScaledBitmap(bitmap, width, height, true));
							item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(route.getImage()));
							if (route.isImageReplaceText()) {
								item.setTextViewText(R.id.widget_number, "");
								item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
							}
							if (routes != null)
								updateViews(getAppWidgetIds(context), context);
						}
					}
				});
			}
		} else
			item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
		return item;
	}

	private PendingIntent getPendingSelfIntent(Context context, NearbyRoute route) {
		Intent intent = new Intent(context, TransitAppWidgetProvider.class);
		intent.setAction(ACTION_WIDGET_CLICK);
		intent.putExtra("globalRouteID", route.getGlobalRouteID());
		// Intents that differ only in extras match as PendingIntents, so the route ID as request
		// code keeps one intent per route.
		return PendingIntent.getBroadcast(context, route.getGlobalRouteID(), intent, 0);
	}

	private boolean shouldRefetch() {
		// Refetches when no routes are cached or the last load is more than 20 minutes old.
		return routes == null || new Date().getTime() - lastUpdate > 20 * 60 * 1000; // 20 minutes
	}

}
