/*
 * Wraps a native transit library as a process-wide singleton. The constructor loads the shared
 * libraries and passes device, locale and storage details to onLaunch; after that, the native
 * methods serve nearby routes, schedules, itineraries, placemarks and feed bundles. Results are
 * posted through the static sendMessage overloads and sendDownloadMessage onto a Handler bound to
 * the main looper. handleMessage then routes each message by its what value (1, 3, 5 or 7) to the
 * callback registered for that type with setCallback. The class also downloads files on a worker
 * thread, stores the unit preference and reports connectivity.
 */
package com.calvalio.CTPM.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.calvalio.CTPM.R;
import com.calvalio.CTPM.model.cpp.AgencyFeedBundle;
import com.calvalio.CTPM.model.cpp.LegalItem;
import com.calvalio.CTPM.model.cpp.MapItinerary;
import com.calvalio.CTPM.model.cpp.NearbyResult;
import com.calvalio.CTPM.model.cpp.NearbyRoute;
import com.calvalio.CTPM.model.cpp.Placemark;
import com.calvalio.CTPM.model.cpp.RouteSchedule;
import com.calvalio.CTPM.model.cpp.ScheduleItem;
import com.calvalio.CTPM.model.cpp.Stop;
import com.calvalio.CTPM.model.cpp.VehicleLocation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.OpenUDID.OpenUDID_manager;

public class TransitLib implements Handler.Callback {
	/**
	 * Preference key for the unit choice. updateCountryCode writes it only while it is absent, so
	 * the first stored value is kept.
	 */
	private static final String USE_IMPERIAL_SYSTEM = "useImperialSystem";
	/**
	 * Message what codes. setCallback and handleMessage switch on the same literal values 1, 3, 5
	 * and 7, so changing a constant without changing those cases breaks routing.
	 */
	public static final int NEARBY = 1;
	public static final int ITINERARY = 3;
	public static final int SCHEDULE = 5;
	public static final int DOWNLOAD = 7;
	private SharedPreferences preferences;
	private ConnectivityManager connectivityManager;
	private Handler.Callback nearbyCallback = null;
	private Handler.Callback itineraryCallback = null;
	private Handler.Callback scheduleCallback = null;
	private Handler.Callback downloadCallback = null;
	/**
	 * Bound to the main looper in the constructor, so every registered callback runs on the main
	 * thread. It is also the lock that setCallback and handleMessage share.
	 */
	private Handler messageHandler;
	private static TransitLib instance = null;
	private boolean transitModeChanged;
	private boolean inApplication;

	static {
		// References each model class so that it is loaded when TransitLib itself is initialised,
		// before either native library is loaded.
		MapItinerary.class.getSimpleName();
		NearbyRoute.class.getSimpleName();
		RouteSchedule.class.getSimpleName();
		ScheduleItem.class.getSimpleName();
		Stop.class.getSimpleName();
		VehicleLocation.class.getSimpleName();
	}

	private TransitLib(Context context) {
		preferences = context.getSharedPreferences("Transit",
		        Context.MODE_PRIVATE);
		connectivityManager = (ConnectivityManager) context
		        .getSystemService(Context.CONNECTIVITY_SERVICE);
		messageHandler = new Handler(Looper.getMainLooper(), this);
		// Both libraries must be loaded before initLib, because its onLaunch call is native; the
		// C++ runtime is loaded ahead of transitBgtfs.
		System.loadLibrary("c++_shared");
		System.loadLibrary("transitBgtfs");
        initLib(context);
    }

	/**
	 * Keeps the information that transit mode has been changed and someone
	 * should be notified about this.
	 * 
	 * @param transitModeChanged
	 *            flag for transit mode changed
	 * */
	public void setTransitModeChanged(boolean transitModeChanged) {
		this.transitModeChanged = transitModeChanged;
	}

	/**
	 * Gets the information if transit mode has been changed.
	 * 
	 * @return transit mode changed
	 * */
	public boolean isTransitModeChanged() {
		return transitModeChanged;
	}

	/**
	 * Sets the information that we are in application.
	 * 
	 * @param inApplication
	 *            value
	 * */
	public void setInApplication(boolean inApplication) {
		this.inApplication = inApplication;
	}

	/**
	 * Informs if we are currently in application.
	 * 
	 * @return if we are in application
	 * */
	public boolean isInApplication() {
		return inApplication;
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance; the context passed on
	 * any later call is ignored.
	 */
	public static synchronized TransitLib getInstance(Context context) {
		if (instance == null)
			instance = new TransitLib(context);
		return instance;
	}

	// in communication with cpp lib
	public native void onLaunch(String bundleDirectory, String cacheDirectory,
	        float imageScaling, String model, String os, String buildVersion,
	        String phoneModel, String uuid, String language);

	private void initLib(Context context) {
		File bundleDirectory = context.getDir("docs", Context.MODE_PRIVATE);
		String cacheDirectory = context.getCacheDir().getAbsolutePath();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Scale factor for native images, picked from the screen density: 160 dpi gives 1, 213 or
		// 240 gives 1.5, 480 gives 3, and any other value, such as 320 or 640, keeps the default
		// 2.
		float imageScaling = 2;
		switch (dm.densityDpi) {
			case 480:
				imageScaling = 3;
				break;
			case 160:
				imageScaling = 1;
				break;
			case 213:
			case 240:
				imageScaling = 1.5f;
				break;
		}
		String model = "Android";
		String os = Build.VERSION.RELEASE;
		String buildVersion = context.getString(R.string.build_number);
		String phoneModel = Build.MODEL;
		// Stays empty when OpenUDID has not been initialised, so onLaunch then receives an empty
		// identifier.
		String uuid = "";
		if (OpenUDID_manager.isInitialized())
			uuid = OpenUDID_manager.getOpenUDID();
		String language = Locale.getDefault().getLanguage();
		// Trims the language code to two letters, so a three-letter code such as "fil" is sent as
		// "fi".
		if (language.length() > 2)
			language = language.substring(0, 2);
		onLaunch(bundleDirectory.getAbsolutePath(), cacheDirectory,
		        imageScaling, model, os, buildVersion, phoneModel, uuid,
		        language);
	}

	// these are native functions
	public native void onResume();

	public native void onClose(boolean applicationClosing);

	public native NearbyResult findRoutesNearLocation(boolean updateStop);

	public native NearbyRoute[] updateRoutesNearLocation(int[] ids);

	public native RouteSchedule[] fetchSchedulesForRoute(int globalRouteId);

	public native void updateVehicleLocation(int routeId);

	public native MapItinerary[] mapItinerariesForMergedItinerary(int id,
	        int section, int itinerary);

	public native void toggleTransitMode(int i, int j, boolean b);

	public native void setFavorite(int i, boolean b);

	public native void newPlacemarkSelected(String name, double latitude,
	        double longitude,
	        String address, String locality, String subLocality, String country,
	        String countryCode, int cityID, int regionId, int favoriteType,
	        boolean user);

	public native void placemarkSelected(int id, int fav);

	public native void removePlacemark(int id);

	public native void updateSchedules();

	public native void userDidChangeLocation(double latitude, double longitude,
	        double speed, boolean isMockLocation);

	public native Placemark[] searchStop(String query);

	public native LegalItem[] getLegalInfos();

	public native boolean isValid();

	public native NearbyRoute changeDirection(int globalRouteId);

	public native void downloadBundle(int feedID);

	public native void removeBundle(int feedID);

	public native AgencyFeedBundle[] getBundles();

	public native Placemark[] getSearchHistory();

	public static native void downloadComplete(String cacheIdentifier);

	public native boolean isInSupportedRegion();

	public native String getImage(int routeId, int width, int height);

	public native String getBaseURL(boolean onlyImages);

	public native int getRouterId();

	public native String getDisabledTransitMode(double lat, double lng);

	public native String getShareMessage(String stopName);

	// in communication with android
	public void setCallback(int messageType, Handler.Callback callback) {
		// Pending messages of this type are removed before the swap, so anything queued for the
		// old callback is dropped rather than delivered to the new one. A null callback
		// unregisters the type, and an unknown type only loses its queued messages.
		synchronized (messageHandler) {
			messageHandler.removeMessages(messageType);
			switch (messageType) {
				case 1:
					nearbyCallback = callback;
					break;
				case 3:
					itineraryCallback = callback;
					break;
				case 5:
					scheduleCallback = callback;
					break;
				case 7:
					downloadCallback = callback;
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Messages come from the main-looper handler, so passing them to sendMessage later delivers
	 * them to handleMessage.
	 */
	public Message obtaindMessage(int messageType) {
		return messageHandler.obtainMessage(messageType);
	}

	public void sendMessage(Message message, long delayMillis) {
		messageHandler.sendMessageDelayed(message, delayMillis);
	}

	public void clearMessage(int messageType) {
		messageHandler.removeMessages(messageType);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Holding the same lock as setCallback means a callback cannot be replaced while one of
		// its messages is being handled.
		synchronized (messageHandler) {
			Handler.Callback callback = null;
			switch (msg.what) {
				case 1:
					callback = nearbyCallback;
					break;
				case 3:
					callback = itineraryCallback;
					break;
				case 5:
					callback = scheduleCallback;
					break;
				case 7:
					callback = downloadCallback;
					break;
				default:
					break;
			}
			if (callback != null)
				callback.handleMessage(msg);
		}
		// Returns true even when no callback is registered, so unrouted messages are consumed and
		// dropped.
		return true;
	}

	// helper functions
	public void savePlacemark(Placemark placemark) {
		// Real locations that are not favorites are never stored. For example, a REAL, NORMAL
		// placemark returns at once, while a REAL favorite with id -1 goes to newPlacemarkSelected
		// with user true.
		if (placemark.getLocationType() == Placemark.LocationType.REAL
				&& placemark.getFavoriteType() == Placemark.FavoriteType.NORMAL)
			return;
		// An id other than -1 sends only the id and the favorite ordinal. An id of -1 sends every
		// field, with the feed id and route id in the cityID and regionId slots. The favorite type
		// always travels as its enum ordinal, so reordering FavoriteType changes the values the
		// native library receives.
		if (placemark.getId() != -1)
			placemarkSelected(placemark.getId(),
			        placemark.getFavoriteType().ordinal());
		else
			newPlacemarkSelected(placemark.getName(), placemark.getLatitude(),
			        placemark.getLongitude(), placemark.getAddress(),
			        placemark.getLocality(), placemark.getSubLocality(),
			        placemark.getCountry(), placemark.getCountryCode(),
			        placemark.getFeedId(), placemark.getRouteId(),
			        placemark.getFavoriteType().ordinal(),
			        placemark.getLocationType() == Placemark.LocationType.REAL);
	}

	public void placemarkRemoved(Placemark placemark) {
		// Only non-real placemarks that have an id are removed from the native side; REAL ones and
		// those with id -1 are ignored.
		if (placemark.getLocationType() != Placemark.LocationType.REAL
				&& placemark.getId() != -1)
			removePlacemark(placemark.getId());
	}

	/**
	 * Static entry point that posts to the main thread and does nothing until getInstance has
	 * created the instance. This one delivers a NearbyRoute to the type-1 callback.
	 */
	public static void sendMessage(NearbyRoute object) {
		if (instance != null) {
			Message msg = instance.messageHandler.obtainMessage(1);
			msg.obj = object;
			instance.messageHandler.sendMessage(msg);
		}
	}

	public static void sendMessage(VehicleLocation[] newLocations,
	        VehicleLocation[] locationsToMove,
	        VehicleLocation[] locationsToRemove) {
		if (instance != null) {
			Message msg = instance.messageHandler.obtainMessage(3);
			// Packed as new, to move, to remove, in that order, for the type-3 callback to unpack.
			msg.obj = new VehicleLocation[][] { newLocations, locationsToMove,
			        locationsToRemove };
			instance.messageHandler.sendMessage(msg);
		}
	}

	public static void sendMessage(ScheduleItem[] items) {
		if (instance != null) {
			Message msg = instance.messageHandler.obtainMessage(5);
			msg.obj = items;
			instance.messageHandler.sendMessage(msg);
		}
	}

	/**
	 * Writes the unit preference only when no value exists yet. A code of "us" in any letter case
	 * stores true, and anything else stores false; commit writes it synchronously.
	 */
	public static void updateCountryCode(String isoCountry) {
		if (instance != null && !instance.preferences
		        .contains(TransitLib.USE_IMPERIAL_SYSTEM))
			instance.preferences
			        .edit()
			        .putBoolean(TransitLib.USE_IMPERIAL_SYSTEM,
			                isoCountry.equalsIgnoreCase("us"))
			        .commit();
	}

	/**
	 * The started message (arg1 0) is posted before the thread starts. The finished message and
	 * downloadComplete follow on every path. A caught exception removes the partial file first.
	 */
	public static void downloadFile(final String urlString,
	        final String file, final boolean shouldBackup,
	        final String cacheIdentifier) {
		// Posted from the calling thread before the worker starts, so the started message is
		// queued ahead of the finished one.
		sendDownloadMessage(cacheIdentifier, false);
		Thread downloadThread = new Thread(new Runnable() {

			@Override
			public void run() {
				File bundle = new File(file);
				FileOutputStream f = null;
				HttpURLConnection c = null;
				InputStream in = null;
				boolean written = false;
				try {
					// Creates the parent directories so that the output stream can be opened for a
					// path in a folder that does not exist yet.
					new File(bundle.getParent()).mkdirs();
					f = new FileOutputStream(bundle);

					URL url = new URL(urlString);
					c = (HttpURLConnection) url
					        .openConnection();
					c.setRequestMethod("GET");
					// An HTTP error status makes getInputStream throw an IOException. That leaves
					// written false, so the file just opened is deleted in finally.
					c.connect();

					in = c.getInputStream();

					byte[] buffer = new byte[1024];
					int len1 = 0;
					// read returns -1 at the end of the stream, which ends the copy; each pass
					// writes only the len1 bytes just read.
					while ((len1 = in.read(buffer)) > 0)
						f.write(buffer, 0, len1);
					f.close();
					written = true;
				} catch (FileNotFoundException e) {

				} catch (MalformedURLException e) {

				} catch (IOException e) {

				} finally {
					// Closing again after the successful close in the try is harmless. Each close
					// is guarded separately, so one failure does not skip the others.
					if (f != null)
						try {
							f.close();
						} catch (IOException e) {
						}
					if (in != null)
						try {
							in.close();
						} catch (IOException e) {
						}
					if (c != null)
						c.disconnect();
					// A non-null f shows that this call opened, and so created or truncated, the
					// file; only then is an incomplete file deleted.
					if (f != null && !written)
						bundle.delete();
					// Runs on the download thread, so downloadComplete is also called from that
					// thread rather than from the main thread.
					sendDownloadMessage(cacheIdentifier, true);
				}

			}
		});
		downloadThread.start();
	}

	private static void sendDownloadMessage(String cacheIdentifier,
	        boolean finished) {
		// Read once into a local so that the null check and the later uses see the same instance.
		TransitLib library = instance;
		if (library != null) {
			Message message = library.obtaindMessage(TransitLib.DOWNLOAD);
			message.arg1 = finished ? 1 : 0;
			message.obj = cacheIdentifier;
			library.sendMessage(message, 0);
		}
		// downloadComplete runs for the finished message even when no instance exists to post it;
		// the started message (finished false) never triggers it.
		if (finished)
			TransitLib.downloadComplete(cacheIdentifier);
	}

	// assumes a connection when the state cannot be checked
	public static boolean isConnected() {
		boolean connected = true;
		// With no instance or no ConnectivityManager, the default true is kept. Otherwise, a
		// missing active network, or one that is neither connected nor connecting, gives false.
		if (instance != null && instance.connectivityManager != null) {
			NetworkInfo netInfo = instance.connectivityManager
			        .getActiveNetworkInfo();
			if (netInfo == null || !netInfo.isConnectedOrConnecting())
				connected = false;
		}
		return connected;
	}
}
