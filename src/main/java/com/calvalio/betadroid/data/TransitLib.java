/*
 * Bridges the app to a native transit library. A singleton loads the shared libraries, passes
 * device and locale details to the native side at launch, and exposes native queries for routes,
 * schedules, itineraries, placemarks and bundles. Results posted through the static sendMessage
 * overloads go to a Handler on the main looper, and handleMessage forwards each message to the one
 * callback registered for its type through setCallback. File downloads run on their own thread,
 * report a start and a completion message of type DOWNLOAD, and then notify the native side.
 * getInstance must have run once before any static sender delivers anything, because each sender
 * drops its message while no instance exists.
 */
package com.calvalio.betadroid.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.calvalio.betadroid.R;
import com.calvalio.betadroid.model.cpp.AgencyFeedBundle;
import com.calvalio.betadroid.model.cpp.LegalItem;
import com.calvalio.betadroid.model.cpp.MapItinerary;
import com.calvalio.betadroid.model.cpp.NearbyResult;
import com.calvalio.betadroid.model.cpp.NearbyRoute;
import com.calvalio.betadroid.model.cpp.Placemark;
import com.calvalio.betadroid.model.cpp.RouteSchedule;
import com.calvalio.betadroid.model.cpp.ScheduleItem;
import com.calvalio.betadroid.model.cpp.Stop;
import com.calvalio.betadroid.model.cpp.VehicleLocation;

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
     * Message codes for the four result streams. Each is used both as Message.what when posting
     * and as the key that setCallback and handleMessage map to a callback.
     */
    public static final int DOWNLOAD = 7;
    public static final int ITINERARY = 3;
    public static final int NEARBY = 1;
    public static final int SCHEDULE = 5;
    /**
     * Created lazily by getInstance; the static senders read it and drop their message while it is
     * null.
     */
    private static TransitLib instance = null;
    private boolean inApplication;
    private boolean transitModeChanged;
    private ConnectivityManager connectivityManager;
    private Handler messageHandler;
    /**
     * One listener per message type. A new registration replaces the previous one, and reads and
     * writes happen under the messageHandler lock.
     */
    private Handler.Callback nearbyCallback = null;
    private Handler.Callback itineraryCallback = null;
    private Handler.Callback scheduleCallback = null;
    private Handler.Callback downloadCallback = null;
    private SharedPreferences preferences;

    static {
        // Referencing each model class here loads it when TransitLib is initialized, before any
        // native method runs.
        MapItinerary.class.getSimpleName();
        NearbyRoute.class.getSimpleName();
        RouteSchedule.class.getSimpleName();
        ScheduleItem.class.getSimpleName();
        Stop.class.getSimpleName();
        VehicleLocation.class.getSimpleName();
    }

    /**
     * Runs once, from getInstance. The native libraries are loaded before initLib makes the first
     * native call, onLaunch.
     */
    private TransitLib(Context context) {
        preferences = context.getSharedPreferences("Transit", 0);

        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Bound to the main looper, so every callback runs on the main thread whichever thread
        // posted the message.
        messageHandler = new Handler(Looper.getMainLooper(), this);

        // The shared C++ runtime is loaded before the library that uses it.
        System.loadLibrary("c++_shared");
        System.loadLibrary("transitBgtfs");

        initLib(context);
    }

    public void setTransitModeChanged(boolean changed) {
        transitModeChanged = changed;
    }

    public boolean isTransitModeChanged() {
        return transitModeChanged;
    }

    public void setInApplication(boolean in) {
        inApplication = in;
    }

    public boolean isInApplication() {
        return inApplication;
    }

    /**
     * Synchronized so concurrent first calls build only one instance; only the context from the
     * first call is used, and later ones are ignored.
     */
    synchronized public static TransitLib getInstance(Context context) {
        if (instance == null)
            instance = new TransitLib(context);

        return instance;
    }

    private void initLib(Context context) {
        File documentDir = context.getDir("docs", Context.MODE_PRIVATE);
        String cacheDirectory = context.getCacheDir().getAbsolutePath();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Densities not listed below keep this default of 2. For example, a 240 dpi HIGH screen
        // gives 1.5, an XXHIGH screen gives 3, and 360 or 400 dpi give 2.
        float imageScale = 2f;

        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_XHIGH:
                imageScale = 2f;
                break;
            case DisplayMetrics.DENSITY_DEFAULT:
                imageScale = 1f;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                imageScale = 1.5f;
                break;
            case 360:
            case 400:
                imageScale = 2;
                break;
            case DisplayMetrics.DENSITY_TV:
                imageScale = 1.5f;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                imageScale = 3f;
                break;
        }

        String os = Build.VERSION.RELEASE;
        String model = Build.MODEL;

        // Sent as an empty string when the OpenUDID manager has not been initialized yet.
        String udid = "";

        if (OpenUDID_manager.isInitialized()) {
            udid = OpenUDID_manager.getOpenUDID();
        }

        String locale = Locale.getDefault().getLanguage();

        // Only the first two letters of the language code are passed on, so a three-letter code
        // such as fil becomes fi.
        if (locale.length() > 2)
            locale = locale.substring(0, 2);

        // The build number comes from a string resource, and the platform name is fixed as
        // Android.
        onLaunch(documentDir.getAbsolutePath(), cacheDirectory, imageScale, "Android", os, context.getString(R.string.build_number), model, udid, locale);
    }

    /**
     * Pending messages of this type are removed first, so a result queued for the previous
     * callback is never handed to the new one. Holding the messageHandler lock keeps the swap from
     * interleaving with handleMessage. Passing null unregisters; an unknown type changes no
     * callback but still clears its queue.
     */
    public void setCallback(int msgType, Handler.Callback callback) {
        synchronized (messageHandler) {
            messageHandler.removeMessages(msgType);

            switch (msgType) {
                case ITINERARY:
                    itineraryCallback = callback;
                    break;
                case NEARBY:
                    nearbyCallback = callback;
                    break;
                case SCHEDULE:
                    scheduleCallback = callback;
                    break;
                case DOWNLOAD:
                    downloadCallback = callback;
                    break;
            }
        }
    }

    /**
     * Messages obtained here target messageHandler and so are dispatched through handleMessage.
     */
    public Message obtaindMessage(int what) {
        return messageHandler.obtainMessage(what);
    }

    public void sendMessage(Message msg, long time) {
        messageHandler.sendMessageDelayed(msg, time);
    }

    public void clearMessage(int tag) {
        messageHandler.removeMessages(tag);
    }

    /**
     * Always returns true, so the Handler treats every message as consumed. This includes messages
     * whose type has no registered callback, which are dropped.
     */
    @Override
    public boolean handleMessage(Message msg) {
        synchronized (messageHandler) {
            Handler.Callback callback = null;

            switch (msg.what) {
                case ITINERARY:
                    callback = itineraryCallback;
                    break;
                case NEARBY:
                    callback = nearbyCallback;
                    break;
                case SCHEDULE:
                    callback = scheduleCallback;
                    break;
                case DOWNLOAD:
                    callback = downloadCallback;
                    break;
            }

            if (callback != null)
                callback.handleMessage(msg);

            return true;
        }
    }

    /**
     * Real locations with the normal favorite type are not stored. An id other than -1 marks an
     * existing placemark, so only its favorite type is sent; -1 means it is new and all its fields
     * are passed. The favorite type crosses as its enum ordinal, so the native side depends on the
     * declaration order of FavoriteType.
     */
    public void savePlacemark(Placemark result) {
        if (result.getLocationType() == Placemark.LocationType.REAL
                && result.getFavoriteType() == Placemark.FavoriteType.NORMAL)
            return;

        if (result.getId() != -1) {
            placemarkSelected(result.getId(), result.getFavoriteType()
                    .ordinal());
        } else {
            // isHere is true exactly when the type is REAL, and past the first check that can only
            // occur with a non-normal favorite type.
            newPlacemarkSelected(
                    result.getName(),
                    result.getLatitude(),
                    result.getLongitude(),
                    result.getAddress(),
                    result.getLocality(),
                    result.getSubLocality(),
                    result.getCountry(),
                    result.getCountryCode(),
                    result.getFeedId(),
                    result.getRouteId(),
                    result.getFavoriteType().ordinal(),
                    result.getLocationType() == Placemark.LocationType.REAL);
        }
    }

    /**
     * Real locations and placemarks with id -1 were never stored, so there is nothing to remove
     * for them.
     */
    public void placemarkRemoved(Placemark result) {
        if (result.getLocationType() == Placemark.LocationType.REAL
                || result.getId() == -1)
            return;

        removePlacemark(result.getId());
    }

    /**
     * Posts a route to the NEARBY callback on the main thread; while no instance exists the route
     * is discarded.
     */
    public static void sendMessage(NearbyRoute route) {
        if (instance != null) {
            Message msg = instance.messageHandler.obtainMessage(NEARBY);
            msg.obj = route;

            instance.messageHandler.sendMessage(msg);
        }
    }

    /**
     * The three arrays are packed in a fixed order: new, then moved, then removed. A receiver
     * reads them at indexes 0, 1 and 2 of the outer array.
     */
    public static void sendMessage(VehicleLocation[] newLocation,
                                   VehicleLocation[] locationToMove,
                                   VehicleLocation[] locationToRemove) {
        if (instance != null) {
            Message msg = instance.messageHandler.obtainMessage(ITINERARY);
            msg.obj = new VehicleLocation[][]{newLocation, locationToMove,
                    locationToRemove};

            instance.messageHandler.sendMessage(msg);
        }
    }

    public static void sendMessage(ScheduleItem[] items) {
        if (instance != null) {
            Message msg = instance.messageHandler.obtainMessage(SCHEDULE);
            msg.obj = items;

            instance.messageHandler.sendMessage(msg);
        }
    }

    /**
     * Sets the unit preference only when it has never been stored, so a value saved earlier is
     * kept. A code of us in any letter case stores true and any other code stores false; commit
     * writes synchronously.
     */
    public static void updateCountryCode(String code) {
        if (instance != null && !instance.preferences.contains("useImperialSystem")) {
            instance.preferences
                    .edit()
                    .putBoolean("useImperialSystem", code.equalsIgnoreCase("us"))
                    .commit();
        }
    }

    /**
     * Reports the start on the calling thread with arg1 0, then copies the response body to path
     * on a new thread. Exceptions are caught and discarded, so callers learn the outcome only from
     * the completion message. That message carries arg1 1 whether or not the download succeeded.
     */
    public static void downloadFile(final String url, final String path,
                                    boolean shouldBackup, final String identifier) {
        sendDownloadMessage(identifier, false);
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(path);
                    // Creates any missing parent directories; mkdirs returns false without error
                    // when they already exist.
                    new File(file.getParent()).mkdirs();

                    // The file is created or truncated before connecting, so a failed request
                    // removes the empty or partial file again.
                    FileOutputStream fos = new FileOutputStream(file);
                    HttpURLConnection urlConnection = null;
                    InputStream inputStream = null;
                    boolean written = false;

                    try {
                        urlConnection = (HttpURLConnection) new URL(
                                url).openConnection();
                        urlConnection.setRequestMethod("GET");
                        urlConnection.connect();

                        inputStream = urlConnection.getInputStream();

                        byte[] buffer = new byte[1024];
                        int bufferLength = 0;

                        // Reads chunks of up to 1024 bytes until read returns -1 at end of stream.
                        while ((bufferLength = inputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, bufferLength);
                        }

                        fos.close();
                        // Set only after the whole body was written and the stream closed, so any
                        // exception before this point leads to deletion in the finally block.
                        written = true;
                    } finally {
                        try {
                            if (inputStream != null)
                                inputStream.close();
                        } catch (IOException e) {
                        }
                        if (urlConnection != null)
                            urlConnection.disconnect();
                        // After the successful close above, closing the FileOutputStream again has
                        // no further effect.
                        fos.close();
                        if (!written)
                            file.delete();
                    }
                } catch (FileNotFoundException e) {

                } catch (MalformedURLException e) {

                } catch (IOException e) {

                } finally {
                    // Completion is reported on every path; a failure has deleted the partial file
                    sendDownloadMessage(identifier, true);
                }
            }
        });

        t.start();
    }

    /**
     * arg1 distinguishes the start (0) from completion (1), and obj carries the identifier.
     * downloadComplete runs on the caller's thread, which for a completion is the download thread,
     * and it runs even when no instance exists.
     */
    private static void sendDownloadMessage(String identifier, boolean complete) {
        if (instance != null) {
            Message msg = instance.obtaindMessage(DOWNLOAD);
            msg.arg1 = complete ? 1 : 0;
            msg.obj = identifier;
            instance.sendMessage(msg, 0);

        }

        if (complete)
            downloadComplete(identifier);
    }

    /**
     * Returns false only when an instance with a connectivity manager sees no active network, or
     * one that is neither connected nor connecting. With no instance or no manager it returns
     * true.
     */
    public static boolean isConnected() {
        if (instance != null && instance.connectivityManager != null) {
            NetworkInfo networkInfo = instance.connectivityManager
                    .getActiveNetworkInfo();
            if (networkInfo == null
                    || !networkInfo.isConnectedOrConnecting())
                return false;
        }

        return true;
    }

    // Native Methods
    public native AgencyFeedBundle[] getBundles();

    public native void setFavorite(int globalId, boolean isFavorite);

    public native NearbyRoute changeDirection(int globalId);

    public native RouteSchedule[] fetchSchedulesForRoute(int globalId);

    public native NearbyRoute[] updateRoutesNearLocation(int[] globalIds);

    public native void updateSchedules();

    public native MapItinerary[] mapItinerariesForMergedItinerary(
            int globalId, int section, int index);

    public native void updateVehicleLocation(int vehicleid);

    public native NearbyResult findRoutesNearLocation(boolean includeInactive);

    public native Placemark[] getSearchHistory();

    public native Placemark[] searchStop(String query);

    public native void downloadBundle(int bundleId);

    public native void removeBundle(int bundleId);

    public native String getDisabledTransitMode(double lat, double lon);

    public native void toggleTransitMode(int feedId, int mode, boolean toggle);

    public native String getImage(int type, int height, int width);

    public native String getBaseURL(boolean mobile);

    public native int getRouterId();

    public native void userDidChangeLocation(double latitude, double longitude,
                                             double accuracy, boolean isSignificantLocationUpdate);

    public native String getShareMessage(String screenName);

    public native LegalItem[] getLegalInfos();

    public native boolean isInSupportedRegion();

    /**
     * Called once per instance from initLib with the device details gathered there.
     */
    public native void onLaunch(String documentDirectory, String cacheDirectory,
                                float imageScale, String platform, String osVersion, String buildNumber,
                                String model, String udid, String locale);

    public native boolean isValid();

    public native void onResume();

    public native void onClose(boolean userCleared);

    public native void newPlacemarkSelected(String name, double lat,
                                            double lon, String address, String locality,
                                            String subLocality, String country,
                                            String countryCode, int feedId, int routeId,
                                            int favoriteType, boolean isHere);

    public native void placemarkSelected(int id, int favoriteType);

    public native void removePlacemark(int id);

    /**
     * Static so that sendDownloadMessage can call it from the download thread without an instance.
     */
    public native static void downloadComplete(String identifier);
}
