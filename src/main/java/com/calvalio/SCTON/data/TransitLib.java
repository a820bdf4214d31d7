/*
 * Bridges the app to the native transit library: one shared instance loads the native libraries,
 * hands storage paths and device details to onLaunch, and exposes the native calls. Native code
 * reports results through the static sendMessage overloads. These post NEARBY, ITINERARY or
 * SCHEDULE messages to a Handler on the main looper, and handleMessage passes each one to the
 * callback that setCallback registered for that type. downloadFile fetches a file on its own
 * thread, reports start and finish as DOWNLOAD messages, and then notifies native code. Until
 * getInstance has created the instance, the static entry points skip their messages or fall back
 * to defaults.
 */
package com.calvalio.SCTON.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.calvalio.SCTON.R;
import com.calvalio.SCTON.model.cpp.AgencyFeedBundle;
import com.calvalio.SCTON.model.cpp.LegalItem;
import com.calvalio.SCTON.model.cpp.MapItinerary;
import com.calvalio.SCTON.model.cpp.NearbyResult;
import com.calvalio.SCTON.model.cpp.NearbyRoute;
import com.calvalio.SCTON.model.cpp.Placemark;
import com.calvalio.SCTON.model.cpp.RouteSchedule;
import com.calvalio.SCTON.model.cpp.ScheduleItem;
import com.calvalio.SCTON.model.cpp.Stop;
import com.calvalio.SCTON.model.cpp.VehicleLocation;

import java.io.Closeable;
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
	 * Message what codes. The static sendMessage overloads post the literal values 1, 3 and 5, so
	 * these constants must keep those values.
	 */
	public static final int NEARBY = 1;
	public static final int ITINERARY = 3;
	public static final int SCHEDULE = 5;
	public static final int DOWNLOAD = 7;
	
	private boolean inApplication;
	private boolean transitModeChanged;
	private Handler messageHandler;
	private SharedPreferences preferences;
	private ConnectivityManager connectivityManager;
	/**
	 * One listener per message type. Each is replaced in setCallback and read in handleMessage
	 * only while the messageHandler lock is held.
	 */
	private Handler.Callback nearbyCallback = null, itineraryCallback = null, scheduleCallback = null, downloadCallback = null;

	/**
	 * Set on the first getInstance call and never cleared. Static methods called from native or
	 * download threads check it for null.
	 */
	private static TransitLib instance = null;
	
	// Touch the model classes used by the native library so they are loaded
	static {
		MapItinerary.class.getSimpleName();
		NearbyRoute.class.getSimpleName();
		RouteSchedule.class.getSimpleName();
		ScheduleItem.class.getSimpleName();
		Stop.class.getSimpleName();
		VehicleLocation.class.getSimpleName();
	}

	/**
	 * Private so that getInstance is the only way to build one. Both native libraries are loaded
	 * before initLib calls the native onLaunch; c++_shared comes first so the shared C++ runtime
	 * is present when transitBgtfs loads.
	 */
	private TransitLib(Context context) {
		this.preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
		this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Bound to the main looper, so results are delivered on the main thread whatever thread
		// posts them.
		this.messageHandler = new Handler(Looper.getMainLooper(), this);
		System.loadLibrary("c++_shared"); 
		System.loadLibrary("transitBgtfs");

		initLib(context);
	}

	public void setTransitModeChanged(boolean transitModeChanged) {
		this.transitModeChanged = transitModeChanged;
	}

	public boolean isTransitModeChanged() {
		return this.transitModeChanged;
	}

	public void setInApplication(boolean inApplication) {
		this.inApplication = inApplication;
	}

	public boolean isInApplication() {
		return inApplication;
	}
	
	/**
	 * Only the context of the first call is used; contexts passed later are ignored.
	 */
	public static synchronized TransitLib getInstance(Context context) {
		if (instance == null) {
			instance = new TransitLib(context);
		}
		return instance;
	}

	private void initLib(Context context) {
		String docPath = context.getDir("docs", Context.MODE_PRIVATE).getAbsolutePath();
		String cachePath = context.getCacheDir().getAbsolutePath();
		
		float imageScale;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Maps screen density to the image scale passed to native code: medium gives 1, TV and
        // high give 1.5, xhigh gives 2 and xxhigh gives 3. Any density not listed, such as a 640
        // dpi xxxhigh screen, falls to default and gets 2.
        switch (metrics.densityDpi) {
	        case DisplayMetrics.DENSITY_MEDIUM:
	        	imageScale = 1f;
	        	break;
	        case DisplayMetrics.DENSITY_TV:
	        case DisplayMetrics.DENSITY_HIGH:
	        	imageScale = 1.5f;
	        	break;
	        case DisplayMetrics.DENSITY_XHIGH:
	        default:
	        	imageScale = 2f;
	        	break;
	        case DisplayMetrics.DENSITY_XXHIGH:
	        	imageScale = 3f; 
	        	break;
        }

        String os = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String uuid = "";
		// When OpenUDID has not been initialized, uuid keeps its starting value.
		if (OpenUDID_manager.isInitialized()) {
			uuid = OpenUDID_manager.getOpenUDID();  
		}
        String language = Locale.getDefault().getLanguage();
        // Keeps only the first two letters of the language code, so a three-letter code such as
        // "fil" becomes "fi".
        if (language.length() > 2) {
        	language = language.substring(0, 2);
        }
        onLaunch(docPath, cachePath, imageScale, "Android", os, context.getString(R.string.build_number), model, uuid, language);
	}

	/**
	 * Pending messages of this type are removed first, so a new listener never receives results
	 * queued for the old one. Holding the handler lock keeps the swap from interleaving with a
	 * dispatch in handleMessage.
	 */
	public void setCallback(int type, Handler.Callback callback) {
		synchronized (messageHandler) {
			messageHandler.removeMessages(type);
			switch (type) {
			case NEARBY:
				nearbyCallback = callback;
				break;
			case ITINERARY:
				itineraryCallback = callback;
				break;
			case SCHEDULE:
				scheduleCallback = callback;
				break;
			case DOWNLOAD:
				downloadCallback = callback;
			default:
				break;
			}
		}
	}


	public Message obtaindMessage(int type) {
		return messageHandler.obtainMessage(type);
	}

	/**
	 * The delay is in milliseconds; the message still goes through handleMessage.
	 */
	public void sendMessage(Message message, long delay) {
		messageHandler.sendMessageDelayed(message, delay);
	}

	public void clearMessage(int type) {
		messageHandler.removeMessages(type);
	}

	@Override
	public boolean handleMessage(Message msg) {
		synchronized (messageHandler) {
			Handler.Callback messageCallback = null;
			switch (msg.what) {
			case NEARBY:
				messageCallback = nearbyCallback;
				break;
			case ITINERARY:
				messageCallback = itineraryCallback;
				break;
			case SCHEDULE:
				messageCallback = scheduleCallback;
				break;
			case DOWNLOAD:
				messageCallback = downloadCallback;
				break;
			default:
				break;
			}
			if (messageCallback != null) {
				messageCallback.handleMessage(msg);
			}
			return true;
		}
	}
    public void savePlacemark(Placemark result) {
        // Only placemarks that are not real locations, or that carry a non-normal favorite type,
        // reach native storage; a real placemark with a normal favorite type is ignored. An id of
        // -1 means native code has no record of it yet, so every field is sent; otherwise the id
        // and the favorite ordinal are enough.
        if (result.getLocationType() != Placemark.LocationType.REAL || result.getFavoriteType() != Placemark.FavoriteType.NORMAL) {
            if (result.getId() != -1) {
                this.placemarkSelected(result.getId(), result.getFavoriteType().ordinal());
            }else{
                // shouldInsert is true only for real locations, which reach this point only when
                // their favorite type is not normal.
                this.newPlacemarkSelected(result.getName(), result.getLatitude(), result.getLongitude(), result.getAddress(), result.getLocality(), result.getSubLocality(), result.getCountry(), result.getCountryCode(), result.getFeedId(), result.getRouteId(), result.getFavoriteType().ordinal(), result.getLocationType() == Placemark.LocationType.REAL ? true : false);
            }
        }
    }

    public void placemarkRemoved(Placemark result) {
        // Real locations, and placemarks without a native id (-1), are left untouched.
        if (result.getLocationType() != Placemark.LocationType.REAL && result.getId() != -1) {
            removePlacemark(result.getId());
        }
    }

	//C++ interface

	public static native void downloadComplete(String url);

	public native boolean isValid();
	
	public native boolean isInSupportedRegion();

	public native String getImage(int agencyId, int resolution, int type);

    public native String getShareMessage(String place);

    public native void onLaunch(String documentPath, String cachePath, float imageScale, String os, String appVersion, String appBuild, String model, String uuid, String language);
	
	public native void onClose(boolean applicationTerminating);
	
	public native void onResume();
	
	public native NearbyResult findRoutesNearLocation(boolean includeNotEffectives); 
	
	public native NearbyRoute changeDirection(int globalRouteId);
	
	public native NearbyRoute[] updateRoutesNearLocation(int[] globalRouteIds);
	
	public native MapItinerary[] mapItinerariesForMergedItinerary(int globalRouteId, int itinerarySelected, int stopIndex);
	
	public native void updateVehicleLocation(int globalRouteId);
	
	public native RouteSchedule[] fetchSchedulesForRoute(int globalRouteId);
	
	public native void updateSchedules();

	public native String getBaseURL(boolean forSchedules);

	public native String getDisabledTransitMode(double latitude, double longitude);
	
	public native void toggleTransitMode(int regionId, int type, boolean show);
	
	public native LegalItem[] getLegalInfos();
	
	public native AgencyFeedBundle[] getBundles();
	
	public native void downloadBundle(int agencyId);
	
	public native void removeBundle(int agencyId);
	
	public native void userDidChangeLocation(double latitude, double longitude, double accuracy, boolean inApp);

	public native Placemark[] searchStop(String query);
	
	public native Placemark[] getSearchHistory();

	public native void newPlacemarkSelected(String name, double latitude, double longitude, String address, String city, String state, String country, String countryCode, int regionId, int routeId, int flag, boolean shouldInsert);

	public native void placemarkSelected(int index, int flag);

    public native void setFavorite(int globalRouteId, boolean favorite);

	public native void removePlacemark(int index);
	
	public native int getRouterId();
	
	//Java interface
	
	public static void sendMessage(NearbyRoute route) {
		// Called from native code. It posts the route as a NEARBY (1) message, or drops it when no
		// instance exists.
		if (instance != null) {
			Message message = instance.messageHandler.obtainMessage(1);
			message.obj = route;
			instance.messageHandler.sendMessage(message);
		}
	}
	
	public static void sendMessage(VehicleLocation[] addVehicles, VehicleLocation[] moveVehicles, VehicleLocation[] removeVehicles) {
		if (instance != null) {
			Message message = instance.messageHandler.obtainMessage(3);
			// Packed in add, move, remove order, so index 0 holds vehicles to add, 1 vehicles to
			// move and 2 vehicles to remove.
			message.obj = new VehicleLocation[][] { addVehicles, moveVehicles, removeVehicles };
			instance.messageHandler.sendMessage(message);
		}
	}
	
	public static void sendMessage(ScheduleItem[] schedules) {
		if (instance != null) {
			// Posts the schedule items as a SCHEDULE (5) message for the main thread.
			Message message = instance.messageHandler.obtainMessage(5);
			message.obj = schedules;
			instance.messageHandler.sendMessage(message);
		}
	}

	

	public static void updateCountryCode(String code) {
		// Writes the unit preference only when the key is absent, so a stored choice is never
		// overwritten. For example, "US" stores true and "ca" stores false.
		if (instance != null && !instance.preferences.contains("useImperialSystem")) {
			instance.preferences.edit().putBoolean("useImperialSystem", code.equalsIgnoreCase("us")).commit();
		}
	}

	public static void downloadFile(final String url, final String path, boolean addToDownloadManager, final String fileId) {
		// A first DOWNLOAD message with arg1 = 0 marks the start. A second one with arg1 = 1
		// follows on every path, after a partial file is removed.
		sendDownloadMessage(fileId, false);

		// Each call starts a new thread, so concurrent downloads run independently.
		Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() {
		        File file = new File(path);
		        FileOutputStream fos = null;
		        InputStream in = null;
		        HttpURLConnection c = null;
		        boolean succeed = false;
		        try {
		            // Creates missing parent directories first; otherwise opening the output file
		            // fails with FileNotFoundException.
		            new File(file.getParent()).mkdirs();
		            fos = new FileOutputStream(file);
		            URL u = new URL(url);
		            c = (HttpURLConnection) u.openConnection();
		            c.setRequestMethod("GET");
		            c.connect();
		            in = c.getInputStream();
		            byte[] buffer = new byte[1024];
		            int len1 = 0;
		            // Copies in 1 KB chunks until read signals the end of the stream.
		            while ( (len1 = in.read(buffer)) > 0 ) {
		            	fos.write(buffer,0, len1);
		            }
		            // Closing here means a failed final write is caught as an IOException before
		            // success is recorded. The later closeQuietly call on the same stream does
		            // nothing harmful.
		            fos.close();
		            succeed = true;
		        }catch (FileNotFoundException e) {
		        }catch (MalformedURLException e) {
			    }catch (IOException e) {
		        }finally {
		            // Runs on every path, including after the exceptions above are swallowed.
		            closeQuietly(fos);
		            closeQuietly(in);
		            if (c != null) {
		                c.disconnect();
		            }
		            // A partial file is removed only if the output stream was opened; if it could
		            // not be created, there is nothing to delete.
		            if (fos != null && !succeed) {
		                file.delete();
		            }
		            sendDownloadMessage(fileId, true);
		        }
			}
		});
		thread.start();
	}
	

	/**
	 * downloadComplete runs on the calling thread, which is the download thread on finish. It is
	 * called even when no instance exists.
	 */
	private static void sendDownloadMessage(String fileId, boolean succeed) {
		// Reads the static field once, so the null check and the later use see the same object.
		TransitLib instance = TransitLib.instance;
		if (instance != null) {
			Message message = instance.obtaindMessage(DOWNLOAD);
			// arg1 tells listeners whether this is the start (0) or the finish (1) message; obj
			// carries the file id.
			message.arg1 = succeed ? 1 : 0;
			message.obj = fileId;
			instance.sendMessage(message, 0);
		}
		
		// The start message never notifies native code; only the finish call does.
		if (succeed) {
			TransitLib.downloadComplete(fileId);
		}
	}

	/**
	 * Ignores null and swallows close failures, so cleanup in finally cannot throw.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}

	public static boolean isConnected() {
		// Reports connected when there is no instance or no ConnectivityManager. It reports false
		// only when there is no active network, or when that network is neither connected nor
		// connecting.
		boolean connected = true;
		if (instance != null && instance.connectivityManager != null) {
			NetworkInfo networkInfo = instance.connectivityManager.getActiveNetworkInfo();
			if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
				connected = false;
			}
		}
		return connected;
	}
}
