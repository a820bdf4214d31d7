/*
 * Drives a home-screen widget that shows nearby transit routes as a grid of colored tiles. A
 * location fix from TransitLocationManager triggers updateWidget, which passes the position to
 * TransitLib and forces NearbyRouteLoader. onLoadComplete stores the routes and then either
 * renders them through updateViews or shows an error. updateViews fills each widget instance row
 * by row, records how many route slots it used, and re-runs updateWidget every five seconds while
 * the last screen update is under five minutes old. Tapping a tile broadcasts ACTION_WIDGET_CLICK,
 * which flips that route's direction in place and redraws; a second tap within half a second opens
 * TransitActivity.
 */
package com.calvalio.betadroid;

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
import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.loader.NearbyRouteLoader;
import com.calvalio.betadroid.model.ErrorType;
import com.calvalio.betadroid.model.cpp.NearbyResult;
import com.calvalio.betadroid.model.cpp.NearbyRoute;
import com.calvalio.betadroid.util.AnalyticUtility;
import com.calvalio.betadroid.util.RouteImageUtility;
import com.calvalio.betadroid.util.RouteImageUtility.RouteImageType;
import com.calvalio.betadroid.util.TransitLocationManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * AppWidgetProvider gets a new instance per broadcast, so state that must outlive one callback
 * (routes, loader, timers, cache, location manager) is kept in static fields shared across
 * instances in the process.
 */
public class TransitAppWidgetProvider extends AppWidgetProvider implements OnLoadCompleteListener<NearbyResult>{
	/**
	 * Action string shared by the tile PendingIntents built in getPendingSelfIntent and the check
	 * in onReceive.
	 */
	public static String ACTION_WIDGET_CLICK = "ActionClick";
	/**
	 * Runs the periodic refresh task on the looper of the thread that first loads this class.
	 */
	private static Handler handler = new Handler();
	/**
	 * Scaled route images keyed by NearbyRoute.getImage, so later redraws can skip
	 * RouteImageUtility.loadImage.
	 */
	private static Map<String, Bitmap> cachedBitmap = new HashMap<String, Bitmap>();
	private static Location lastLocation;
	/**
	 * Created once in updateWidget with this instance registered as its listener; later calls only
	 * set its ids and force a load.
	 */
	private static NearbyRouteLoader loader;
	/**
	 * Number of route slots used by the last updateViews pass, including null entries;
	 * getVisibleIds reads that many routes.
	 */
	private static int lastVisibleIndex;
	/**
	 * Time of the last completed load, which shouldRefetch compares against a 20 minute limit.
	 */
	private static long lastUpdate;
	/**
	 * Time of the last system update or resize; the refresh loop stops posting once this is five
	 * minutes old.
	 */
	private static long lastScreenUpdate;
	/**
	 * Time of the previous tile click, used to detect a double tap.
	 */
	private static long lastClick = 0;
	private static NearbyRoute[] routes;
	private static Runnable task;
	/**
	 * Current location request, replaced on each getNewLocation call.
	 */
	private static TransitLocationManager locationManager;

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
	public void onAppWidgetOptionsChanged(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId,
			Bundle newOptions) {
		// Without a location fix, a resize takes the full onUpdate path, which starts locating and
		// shows the locating message.
		if(lastLocation == null)
			onUpdate(context, appWidgetManager, new int[]{appWidgetId});
		else {
			lastScreenUpdate = new Date().getTime();
			updateWidget(context, shouldRefetch());
		}
		AnalyticUtility.LogEvent(context, "Widget resized");
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		this.lastScreenUpdate = new Date().getTime();
		// A new location request starts on every system update, even when a fix already exists;
		// its callback then reloads with refetch true.
		getNewLocation(context);
		if (lastLocation != null) {
			updateWidget(context, shouldRefetch());
		} else {
			// The locating message is drawn on every placed instance of this widget, not only on
			// the ids passed in.
			int[] appWidgetIdsList = getAppWidgetIds(context);
			displayError(appWidgetIdsList, context, ErrorType.MESSAGE, context.getString(R.string.locating));
		}
		AnalyticUtility.LogEvent(context, "Widget updated");
	}
	
	@Override
	public void onReceive(Context context, Intent intent){
		super.onReceive(context, intent);
		// The super call dispatches the standard widget broadcasts to onUpdate and the other
		// callbacks; only clicks are handled here.
		if(intent.getAction().equals(ACTION_WIDGET_CLICK)){
			// -1 is the fallback when the extra is missing, and it is passed to changeDirection
			// unchanged.
			int globalId = intent.getIntExtra("globalRouteID", -1);
			TransitLib transitLib = TransitLib.getInstance(context);
	    	NearbyRoute route = transitLib.changeDirection(globalId);
	    	
	    	// The returned route replaces the cached entry with the same global id, so the redraw
	    	// shows the new direction without a reload. With nothing cached, or a null result, a
	    	// full reload is requested instead.
	    	if (routes != null && route != null) {
	    		for (int i = 0; i < routes.length; ++i) {
	    			if(routes[i] != null && routes[i].getGlobalRouteID() == route.getGlobalRouteID()) {
	    				routes[i] = route;
	    				break;
	    			}
				}
	    		int[] appWidgetIds = getAppWidgetIds(context);
	    		updateViews(appWidgetIds, context);
	    	} else
	    		updateWidget(context, true);
	    	
	    	// A second click within half a second opens the app
	    	if(new Date().getTime() - this.lastClick < 500) {
				Intent openApp = new Intent(context, TransitActivity.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openApp, 0);
				try {
				    pendingIntent.send();
				} catch (CanceledException e) {
					e.printStackTrace();
				}
			}
	    	// The time is stored after the check, so the first tap of a pair only records the
	    	// timestamp.
	    	this.lastClick = new Date().getTime();
			AnalyticUtility.LogEvent(context, "Widget Clicked");
		}
	}

	@Override
	public void onLoadComplete(Loader<NearbyResult> loader, NearbyResult result) {
		// Routes are stored before the error check, so an error result still replaces the cached
		// array.
		routes = result.getRoutes();
		lastUpdate = new Date().getTime();
		if(loader != null)
		{
			int[] appWidgetIds = getAppWidgetIds(loader.getContext());
			if(result.getError() == null)
				updateViews(appWidgetIds, loader.getContext());
			else
				displayError(appWidgetIds, loader.getContext(), result.getError(), null);
		}
	}	

	/**
	 * Shows the error view on each instance and wires it to open TransitActivity. MESSAGE uses the
	 * given text; every other error type uses its title string resource.
	 */
	private void displayError(int[] appWidgetIds, Context context, ErrorType error, String message) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		for (int appWidgetId : appWidgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			views.setViewVisibility(R.id.widget_error, View.VISIBLE);
			Intent openApp = new Intent(context, TransitActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openApp, 0);
			views.setOnClickPendingIntent(R.id.widget_error, pendingIntent);
			if (error == ErrorType.MESSAGE)
				views.setTextViewText(R.id.widget_error, message);
			else
				views.setTextViewText(R.id.widget_error, context.getString(error.getTitleId()));

			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}

	/**
	 * Pauses any earlier request and starts a new one. The first non-null fix pauses it again,
	 * stores the location and reloads with refetch true.
	 */
	private void getNewLocation(final Context context)
	{
		// The previous request is paused, so requests without a fix do not pile up.
		if (locationManager != null)
			locationManager.onPause();
		locationManager = new TransitLocationManager(context, new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				if(location != null)
				{
					// One fix is enough, so updates stop here.
					locationManager.onPause();
					lastLocation = location;
					updateWidget(context, true);
				}		
			}
		});
		locationManager.onResume();
	}

	/**
	 * Lists every placed instance of this provider.
	 */
	private int[] getAppWidgetIds(Context context) {
		ComponentName thisWidget = new ComponentName(context, TransitAppWidgetProvider.class);
		return AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget);
	}

	/**
	 * Without a location, this only requests one; the load then starts from the location callback.
	 */
	private void updateWidget(Context context, boolean refetch) {
		if (lastLocation == null)
			getNewLocation(context);
		else {
			TransitLib transitLib = TransitLib.getInstance(context);
			Location location = lastLocation;
			// The position is passed to TransitLib only while the app itself is not in use.
			if(!transitLib.isInApplication())
				transitLib.userDidChangeLocation(location.getLatitude(), location.getLongitude(), location.getSpeed(), true);
			if(loader == null) {
				loader = new NearbyRouteLoader(context, false, false);
				loader.registerListener(0, this);
			}
			// When this is not a refetch and at least two routes are cached, the loader is limited
			// to the ids last on screen; otherwise setIds is not called.
			if (!refetch && routes != null && routes.length >= 2)
				loader.setIds(getVisibleIds());
			loader.forceLoad();
		}
	}

	@SuppressLint("NewApi")
	private void updateViews(int[] appWidgetIds, final Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Cell size in dp: each tile takes 80 of height and 200 of width.
		int maxHeight = 0, maxWidth = 0, routesCount = 0, defaultHeight = 80, defaultWidth = 200;
		for (int appWidgetId : appWidgetIds) {
			RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			widget.removeAllViews(R.id.widget_layout);

			// Before Jelly Bean there are no size options, so each instance gets one row of one
			// tile.
			maxHeight =1;
			maxWidth=1;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
				// For example, a max height of 250 and a max width of 420 give 3 rows of 2 tiles.
				// A size below one cell divides to 0 and is raised to 1.
				maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, defaultHeight) / defaultHeight;
				maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, defaultWidth) / defaultWidth;
				if (maxHeight < 1)
					maxHeight = 1;
				if (maxWidth < 1)
					maxWidth = 1;
			}

			// routesCount is not reset per instance, so with several instances each one takes the
			// next routes in order.
			for (int i = 0; i < maxHeight; ++i)
			{
				RemoteViews container = new RemoteViews(context.getPackageName(), R.layout.widget_layout_horizontal);
				for (int j = 0; j < maxWidth; ++j) {
					if(routes.length > routesCount){
						NearbyRoute cpp = routes[routesCount++];
						// A null route still uses up its slot and its count.
						if(cpp == null)
							continue;
						container.addView(R.id.widget_layout, getViewFor(context, cpp));
					}
				}
				widget.addView(R.id.widget_layout, container);
			}
			appWidgetManager.updateAppWidget(appWidgetId, widget);
		}

		// The slots used across all instances become the visible count for getVisibleIds.
		lastVisibleIndex = routesCount;
		// The runnable is created once and keeps the first context, so removeCallbacks always
		// finds the pending copy.
		if (task == null) {
			task = new Runnable() {
				public void run() {
					updateWidget(context, shouldRefetch());
				}
			};
		}
		// Removing before posting keeps at most one refresh queued.
		handler.removeCallbacks(task);
		// Keep refreshing only for five minutes after the last screen update
		if(new Date().getTime() - lastScreenUpdate < 300000)
			handler.postDelayed(task, 5000);
	}

	/**
	 * Returns the global ids of the first lastVisibleIndex routes; null entries leave 0 in their
	 * slot.
	 */
	private int[] getVisibleIds() {
		int[] visibleIds;
		if (routes != null) {
			visibleIds = new int[lastVisibleIndex];
			for (int i = 0; i < lastVisibleIndex; ++i) {
				if(routes[i] != null)
					visibleIds[i] = routes[i].getGlobalRouteID();
			}
		} else
			visibleIds = new int[0];
		return visibleIds;
	}	

	private RemoteViews getViewFor(final Context context, final NearbyRoute cpp) {
		final RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_item);
		// The mask lowers a full alpha of 0xff to 0xdd, leaving the tile slightly transparent, and
		// keeps the color bits.
		item.setInt(R.id.widget_background, "setBackgroundColor",
				cpp.getColor() & 0xddffffff);
		item.setTextViewText(R.id.widget_number, cpp.getRouteName());
		item.setTextColor(R.id.widget_number, cpp.getTextColor());
		item.setTextViewText(R.id.widget_label, cpp.getHeadsign());
		item.setTextColor(R.id.widget_label, cpp.getTextColor());

		// The branch view is shown only for a non-empty code.
		if (cpp.getBranchCode() != null && cpp.getBranchCode().length() > 0) {
			item.setTextViewText(R.id.widget_branch, cpp.getBranchCode());
			item.setTextColor(R.id.widget_branch, cpp.getTextColor());
			item.setViewVisibility(R.id.widget_branch, View.VISIBLE);
		}

		if (cpp.isRealtime()) {
			item.setViewVisibility(R.id.widget_realtime, View.VISIBLE);
			item.setInt(R.id.widget_rt_wave_big, "setColorFilter", cpp.getTextColor());
			item.setInt(R.id.widget_rt_wave_small, "setColorFilter",
					cpp.getTextColor());
		} else {
			item.setViewVisibility(R.id.widget_realtime, View.GONE);
		}

		// Show the next two departures, or the frequency when minutes holds "<N"
		StringBuilder eta = new StringBuilder();
		long now = new Date().getTime();
		boolean addLastTime = false;
		// Minutes of "<7.5" give "<7 min". If the part after "<" is not a number, the raw minutes
		// string plus " min" is shown.
		int index = cpp.getMinutes().indexOf("<");
		if (index == -1) {
			// Departures at or before now are skipped, and the loop stops after the second future
			// one. Departures 3.5 and 11 minutes away give "3 min & 11 min" because the division
			// truncates.
			for (long time : cpp.getNextDepartures()) {
				if (time > now) {
					if (eta.length() > 0) {
						eta.append(" & ");
						addLastTime = true;
					}
					eta.append((int) ((time - now) / 60000));
					eta.append(" min");
					if (addLastTime)
						break;
				}
			}
		} else {
			try {
				eta.append("<");
				eta.append((int) Math.floor(Double.parseDouble(cpp.getMinutes().substring(index + 1))));
			} catch (NumberFormatException e) {
				eta.setLength(0);
				eta.append(cpp.getMinutes());
			}
			eta.append(" min");
		}
		// With no future departure the text stays empty, so the out-of-service string is shown.
		if (eta.length() == 0)
			eta.append(context.getString(R.string.out_of_service));
		item.setTextViewText(R.id.widget_time, eta.toString());
		item.setTextColor(R.id.widget_time, cpp.getTextColor());

		item.setOnClickPendingIntent(R.id.widget_parent, getPendingSelfIntent(context, cpp));
		
		// A cached bitmap is applied at once. Otherwise the image loads asynchronously, is scaled
		// and cached, and the whole widget is redrawn so the rebuilt views pick it up from the
		// cache.
		if(cpp.getImage() != null) {
			item.setInt(R.id.widget_image, "setColorFilter", cpp.getTextColor());
			if(cachedBitmap.containsKey(cpp.getImage())) {
				item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(cpp.getImage()));
				if(cpp.isImageReplaceText()) {
					item.setTextViewText(R.id.widget_number, "");
					item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
				}
			} else {
				RouteImageUtility.loadImage(context, cpp, RouteImageType.NEARBY, new OnLoadCompleteListener<Bitmap>() {
					public void onLoadComplete(Loader<Bitmap> loader, Bitmap result) {
						if(result != null) {
							// For example, a 64 by 48 bitmap becomes 48 by 36.
							int newWidth = (int) (result.getWidth() * 0.75);
							int newHeight = (int) (result.getHeight() * 0.75);
							cachedBitmap.put(cpp.getImage(), Bitmap.createScaledBitmap(result, newWidth, newHeight, true));
							item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(cpp.getImage()));
							if(cpp.isImageReplaceText()) {
								item.setTextViewText(R.id.widget_number, "");
								item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
							}
							if(routes != null)
								updateViews(getAppWidgetIds(context), context);
						}
					}
				});
			}
		} else
			item.setViewVisibility(R.id.widget_number_spacer, View.GONE);

		return item;
	}

	/**
	 * Using the global route id as the request code keeps each tile's PendingIntent distinct, so
	 * one route's extras do not overwrite another's.
	 */
	private PendingIntent getPendingSelfIntent(Context context, NearbyRoute route) {
		Intent intent = new Intent(context, TransitAppWidgetProvider.class);
		intent.setAction(ACTION_WIDGET_CLICK);
		intent.putExtra("globalRouteID", route.getGlobalRouteID());
		return PendingIntent.getBroadcast(context, route.getGlobalRouteID(), intent, 0);
	}
	
	/**
	 * A refetch is needed when no routes are cached or when the last load is over 20 minutes old.
	 */
	private boolean shouldRefetch(){
		return routes == null || new Date().getTime() - lastUpdate > 20 * 60 * 1000;
	}
}
