/*
 * Runs a home-screen widget that shows nearby transit routes with their upcoming departures.
 * Updates and resizes get a one-shot location fix, then a NearbyRouteLoader fetches routes; its
 * result comes back through onLoadComplete into the static routes array. updateViews lays the
 * routes out as a grid sized from the widget options, then schedules a repeat every 5 seconds for
 * as long as the last screen update is under five minutes old. Tapping a cell sends a broadcast
 * back here, which replaces that route with the one TransitLib.changeDirection returns; a second
 * tap within 500 ms also opens TransitActivity. Route images load asynchronously, are cached by
 * image key and trigger a redraw when they arrive.
 */
package com.calvalio.SCTON;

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
import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.loader.NearbyRouteLoader;
import com.calvalio.SCTON.model.ErrorType;
import com.calvalio.SCTON.model.cpp.NearbyResult;
import com.calvalio.SCTON.model.cpp.NearbyRoute;
import com.calvalio.SCTON.util.AnalyticUtility;
import com.calvalio.SCTON.util.RouteImageUtility;
import com.calvalio.SCTON.util.TransitLocationManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every field the widget shares is static because the system creates a new provider instance for
 * each broadcast. This includes locationManager.
 */
public class TransitAppWidgetProvider extends AppWidgetProvider implements Loader.OnLoadCompleteListener<NearbyResult> {
	/**
	 * Marks the broadcasts built by getPendingSelfIntent; onReceive handles only intents with this
	 * action.
	 */
	public static String ACTION_WIDGET_CLICK = "ActionClick";

	private static NearbyRouteLoader loader;
	private static NearbyRoute[] routes;
	/**
	 * lastUpdate is set when a load result arrives and drives the 20-minute rule in shouldRefetch;
	 * lastScreenUpdate is set on update or resize and keeps the 5-second repeat alive; lastClick
	 * detects double taps.
	 */
	private static long lastUpdate, lastScreenUpdate, lastClick = 0;
	private static Handler handler = new Handler();
	private static Runnable task;
	private static TransitLocationManager locationManager;
	private static Location lastLocation;
	/**
	 * Number of route slots used by the last layout, null entries included; getVisibleIds reads
	 * this many entries.
	 */
	private static int lastVisibleIndex;
	/**
	 * Keyed by the route's image string and holding copies scaled to 75%, shared by every route
	 * with the same image.
	 */
	private static Map<String, Bitmap> cachedBitmap = new HashMap<String, Bitmap>();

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
		// Without a fix, onUpdate starts locating and shows the "locating" message instead of
		// laying out stale data.
		if (lastLocation == null) {
			// Get location first, then update views based on that location.
			onUpdate(context, appWidgetManager, new int[] { appWidgetId });
		} else {
			lastScreenUpdate = new Date().getTime();
			updateWidget(context, shouldRefetch());
		}
		
		AnalyticUtility.LogEvent(context, "Widget resized");
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// A new fix is requested even when one is known; the known one is used right away, and the
		// new fix later forces a full refetch.
		lastScreenUpdate = new Date().getTime();
		getNewLocation(context);
		
		if(lastLocation != null)
			updateWidget(context, shouldRefetch());
		else
		{
			// The ids passed in are replaced with every instance of this provider, so all of them
			// show the locating text.
			appWidgetIds = getAppWidgetIds(context);
			displayError(appWidgetIds, context, ErrorType.MESSAGE, context.getString(R.string.locating));
		}

		AnalyticUtility.LogEvent(context, "Widget updated");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);

		if (intent.getAction().equals(ACTION_WIDGET_CLICK)) {
			// -1 is used when the extra is absent.
			NearbyRoute selected = TransitLib.getInstance(context).changeDirection(intent.getIntExtra("globalRouteID", -1));
			// If there is no route list yet, or no replacement route came back, a full reload is
			// done instead of a local redraw.
			if (routes != null && selected != null) {
				for (int i = 0; i < routes.length; i++) {
					if (routes[i] != null && routes[i].getGlobalRouteID() == selected.getGlobalRouteID()) {
						routes[i] = selected;
						break;
					}
				}
				updateViews(getAppWidgetIds(context), context);
			} else
				updateWidget(context, true);
			
			// lastClick is read before it is reset below, so only a second tap within 500 ms of
			// the previous one opens the app; the direction change above still happens for both
			// taps.
			if(new Date().getTime() - lastClick < 500)
			{
				Intent appIntent = new Intent(context, TransitActivity.class);
				PendingIntent pIntent = PendingIntent.getActivity(context, 0, appIntent, 0);
				
				try {
					pIntent.send();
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
		// Routes and lastUpdate are stored before the error is checked, so they are set even when
		// the result carries an error.
		routes = result.getRoutes();
		lastUpdate = new Date().getTime();
		
		// This parameter hides the static loader field.
		if (loader != null) {
			int[] appWidgetIds = getAppWidgetIds(loader.getContext());
		    if(result.getError() == null)
		    	updateViews(appWidgetIds, loader.getContext());
		    else
		    	displayError(appWidgetIds, loader.getContext(), result.getError(), null);
		}
	}
	
	/**
	 * Replaces each widget's content with a fresh layout that shows only the error text, and makes
	 * a tap open the app. For MESSAGE the given text is shown; any other type shows its title
	 * string and ignores message.
	 */
	private void displayError(int[] appWidgetIds, Context context, ErrorType error, String message)
	{
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    	for (int id : appWidgetIds) {
    		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    		views.setViewVisibility(R.id.widget_error, View.VISIBLE);
    		
    		Intent intent = new Intent(context, TransitActivity.class);
    		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);
    		views.setOnClickPendingIntent(R.id.widget_error, pIntent);
    		    		
    		if(error == ErrorType.MESSAGE)
    			views.setTextViewText(R.id.widget_error, message);
    		else
    			views.setTextViewText(R.id.widget_error, context.getString(error.getTitleId()));
    		
    		appWidgetManager.updateAppWidget(id, views);
        }
	}
	
	private void getNewLocation(final Context context)
	{
		// Each call pauses the previous manager and makes a new one. The first non-null fix pauses
		// it and starts a refetch, so it acts as a one-shot request.
		if (locationManager != null)
			locationManager.onPause();
		locationManager = new TransitLocationManager(context, new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				if (location != null) {
					locationManager.onPause();
					lastLocation = location;
					// true forces a full refetch because the location changed, so the previously
					// visible ids are not reused.
					updateWidget(context, true);
				}
			}
		});
		locationManager.onResume();
	}
	
	private int[] getAppWidgetIds(Context context)
	{
		ComponentName thisWidget = new ComponentName(context, TransitAppWidgetProvider.class);
		return AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget);
	}

	/**
	 * Without a fix, this only starts locating, and the fix callback calls back in here. Otherwise
	 * it reports the location to TransitLib while the app is not in use and starts a load. The
	 * loader is created once, and the provider instance that is current at that time is registered
	 * as its listener.
	 */
	private void updateWidget(Context context, boolean needRefetch) {
		
		if (lastLocation == null)
			getNewLocation(context);
		else {
			TransitLib lib = TransitLib.getInstance(context);
			Location location = lastLocation;
			if (!lib.isInApplication())
				lib.userDidChangeLocation(location.getLatitude(), location.getLongitude(), location.getSpeed(), true);
			if (loader == null) {
				loader = new NearbyRouteLoader(context, false, false);
				loader.registerListener(0, this);
			}
			// When no refetch is due and at least two routes are shown, the load is limited to the
			// currently visible route ids, so the same routes stay on screen.
			if(!needRefetch && routes != null && routes.length >= 2)
				loader.setIds(getVisibleIds());
			loader.forceLoad();
		}
	}

	@SuppressLint("NewApi")
	private void updateViews(int[] appWidgetIds, final Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		
		// x is the cell height and y the cell width, both also used as defaults. Example: max
		// height 250 and max width 420 give 3 rows and 2 columns, which is 6 cells.
		int x = 80, y = 200, routeIndex = 0;
		
		// routeIndex is not reset per widget, so a second widget continues from the route where
		// the first stopped.
		for (int id : appWidgetIds) {

			RemoteViews parentView = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			parentView.removeAllViews(R.id.widget_layout);

			int rows = 1, columns = 1;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				Bundle bundle = appWidgetManager.getAppWidgetOptions(id);

				rows = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, x) / x;
				columns = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, y) / y;
				
				if(rows < 1)
					rows = 1;
				
				if(columns < 1)
					columns = 1;
			}
			for (int row = 0; row < rows; row++) {
				RemoteViews container = new RemoteViews(context.getPackageName(), R.layout.widget_layout_horizontal);
				for (int col = 0; col < columns; col++) {
					// A null entry leaves the cell empty and still advances routeIndex.
					if (routes.length > routeIndex) {
						NearbyRoute route = routes[routeIndex++];
						if (route != null)
							container.addView(R.id.widget_layout, getViewFor(context, route));
					}
				}
				parentView.addView(R.id.widget_layout, container);
			}
			appWidgetManager.updateAppWidget(id, parentView);
		}
		
		lastVisibleIndex = routeIndex;

		// Created once, so the runnable keeps the context of the first call.
		if (task == null) {
			task = new Runnable() {
				@Override
				public void run() {
					updateWidget(context, shouldRefetch());
				}
			};
		}

		// Removing before posting keeps at most one pending refresh. The loop runs task, then
		// updateWidget, load, onLoadComplete and updateViews, which posts again, until
		// lastScreenUpdate is five minutes old.
		handler.removeCallbacks(task);
		if (new Date().getTime() - lastScreenUpdate < 5 * 60 * 1000)
			handler.postDelayed(task, 5 * 1000);
	}

	/**
	 * Returns the ids of the first lastVisibleIndex routes; a null entry leaves 0 in its slot.
	 */
	private int[] getVisibleIds() {
		int[] visibleIds;
		if (routes != null) {
			visibleIds = new int[lastVisibleIndex];

			for (int i = 0; i < lastVisibleIndex; i++) {
				if (routes[i] != null)
					visibleIds[i] = routes[i].getGlobalRouteID();
			}
		} else
			visibleIds = new int[0];
		return visibleIds;
	}

	private RemoteViews getViewFor(final Context context, final NearbyRoute route) {

		final RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_item);

		// The AND caps alpha at 0xDD and keeps the RGB bits, so an opaque color becomes slightly
		// translucent.
		item.setInt(R.id.widget_background, "setBackgroundColor", route.getColor() & 0xDDFFFFFF);
		
		// Route name
		item.setTextViewText(R.id.widget_number, route.getRouteName());		
		item.setTextColor(R.id.widget_number, route.getTextColor());
		
		// Headsign		
		item.setTextViewText(R.id.widget_label, route.getHeadsign());
		item.setTextColor(R.id.widget_label, route.getTextColor());
		
		// Branch code
		if(route.getBranchCode() != null && route.getBranchCode().length() > 0)
		{			
			item.setTextViewText(R.id.widget_branch, route.getBranchCode());
			item.setTextColor(R.id.widget_branch, route.getTextColor());
			item.setViewVisibility(R.id.widget_branch, View.VISIBLE);
		}
		
		// Realtime
		if (route.isRealtime()) {
			item.setViewVisibility(R.id.widget_realtime, View.VISIBLE);
			item.setInt(R.id.widget_rt_wave_big, "setColorFilter", route.getTextColor());
			item.setInt(R.id.widget_rt_wave_small, "setColorFilter", route.getTextColor());
		} else
			item.setViewVisibility(R.id.widget_realtime, View.GONE);
		
		// Time digit
		StringBuilder sb = new StringBuilder();
		long timeToLeave = new Date().getTime();
		boolean exceeded = false;
		
		// A "<" in minutes marks a bound. "<1.5" shows as "<1 min". If parsing fails, the raw
		// string is shown with " min".
		int separator = route.getMinutes().indexOf("<");
		if(separator == -1)
		{
			// Lists at most two future departures in whole minutes, truncated, and skips past
			// ones. Example: departures 3.7 and 12.2 minutes ahead give "3 min & 12 min".
			for(long next : route.getNextDepartures())
			{
				if(next > timeToLeave)
				{
					if(sb.length() > 0)
					{
						sb.append(" & ");
						exceeded = true;
					}
					
					sb.append((int) ((next - timeToLeave) / (60 * 1000)));
					sb.append(" min");
					
					if(exceeded)
						break;
				}				
			}
		}
		else
		{
			try {
				sb.append("<");
				sb.append((int)Math.floor(Double.parseDouble(route.getMinutes().substring(separator + 1))));
			} catch (NumberFormatException ex)
			{
				sb.setLength(0);
				sb.append(route.getMinutes());
			}
			sb.append(" min");
		}
				
		// Nothing was appended, meaning there is no future departure.
		if(sb.length() == 0)
			sb.append(context.getString(R.string.out_of_service));
		
		item
			.setTextViewText(R.id.widget_time, sb.toString());
		item.setTextColor(R.id.widget_time, route.getTextColor());
			
		// Click handling
		item.setOnClickPendingIntent(R.id.widget_parent, getPendingSelfIntent(context, route));
		
		// Image
		if(route.getImage() != null)
		{
			item.setInt(R.id.widget_image, "setColorFilter", route.getTextColor());
			// A cached image is applied directly. Otherwise it loads asynchronously, and the
			// callback changes item after it has already been pushed, so it then rebuilds all
			// views, which now find the bitmap in the cache.
			if(cachedBitmap.containsKey(route.getImage()))
			{
				item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(route.getImage()));
				if(route.isImageReplaceText())
				{
					item.setTextViewText(R.id.widget_number, "");
					item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
				}
			}
			else
			{
				RouteImageUtility.loadImage(context, route, RouteImageUtility.RouteImageType.NEARBY, new Loader.OnLoadCompleteListener<Bitmap>() {
					@Override
					public void onLoadComplete(Loader<Bitmap> loader, Bitmap bitmap) {
						if(bitmap != null)
						{							
							// Example: a 64x48 image is cached at 48x36.
							int width = (int)(bitmap.getWidth() * 0.75);
							int height = (int)(bitmap.getHeight() * 0.75);

							cachedBitmap.put(route.getImage(), Bitmap.createScaledBitmap(bitmap, width, height, true));
							item.setImageViewBitmap(R.id.widget_image, cachedBitmap.get(route.getImage()));
							
							if(route.isImageReplaceText())
							{
								item.setTextViewText(R.id.widget_number, "");
								item.setViewVisibility(R.id.widget_number_spacer, View.GONE);
							}							
							if(routes != null)
								updateViews(getAppWidgetIds(context), context);
						}						
					}
				});
			}
		}
		else
			item.setViewVisibility(R.id.widget_number_spacer, View.GONE);

		return item;
	}

	private PendingIntent getPendingSelfIntent(Context context, NearbyRoute route) {
		Intent intent = new Intent(context, TransitAppWidgetProvider.class);
		intent.setAction(ACTION_WIDGET_CLICK);
		intent.putExtra("globalRouteID", route.getGlobalRouteID());
		// Using the route id as the request code gives each route its own PendingIntent. Otherwise
		// intents that differ only in extras would match, and flag 0 would return the existing one
		// with the old route id.
		return PendingIntent.getBroadcast(context, route.getGlobalRouteID(), intent, 0);
	}
	
	private boolean shouldRefetch()
	{
		// A refetch is due with no routes or when the last load is over 20 minutes old.
		return routes == null || new Date().getTime() - lastUpdate > 20 * 60 * 1000;
	}
}
