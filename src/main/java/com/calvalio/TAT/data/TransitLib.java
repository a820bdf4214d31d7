/*
 * Bridges the app to a native transit library through a singleton created lazily by getInstance.
 * The constructor loads the shared libraries and passes storage paths, screen scale, device
 * details and language to native startup. After that, the native methods answer queries for
 * routes, schedules, itineraries, placemarks and bundles. Results pushed in through the static
 * sendMessage overloads and downloadFile are posted to a Handler on the main looper. handleMessage
 * then routes each one, by its what code, to the Callback registered for that code with
 * setCallback. Most static helpers do nothing until the instance exists.
 */
package com.calvalio.TAT.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.calvalio.TAT.R;
import com.calvalio.TAT.model.cpp.AgencyFeedBundle;
import com.calvalio.TAT.model.cpp.LegalItem;
import com.calvalio.TAT.model.cpp.MapItinerary;
import com.calvalio.TAT.model.cpp.NearbyResult;
import com.calvalio.TAT.model.cpp.NearbyRoute;
import com.calvalio.TAT.model.cpp.Placemark;
import com.calvalio.TAT.model.cpp.RouteSchedule;
import com.calvalio.TAT.model.cpp.ScheduleItem;
import com.calvalio.TAT.model.cpp.Stop;
import com.calvalio.TAT.model.cpp.VehicleLocation;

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

@SuppressWarnings("JniMissingFunction")
public class TransitLib implements Callback {
    /**
     * Each code is used both as the Handler message type and as the selector of the callback slot
     * the message is routed to, so the values only need to be distinct.
     */
    public final static int NEARBY = 1;
    public final static int ITINERARY = 3;
    public final static int SCHEDULE = 5;
    public final static int DOWNLOAD = 7;

    /**
     * Set once by getInstance and never cleared; the static helpers check it for null.
     */
    private static TransitLib instance = null;

    /**
     * Bound to the main looper, so every callback runs on the UI thread whatever thread posted the
     * message. It also serves as the lock guarding the four callback fields.
     */
    private Handler messageHandler;
    private Callback nearbyCallback = null;
    private Callback itineraryCallback = null;
    private Callback scheduleCallback = null;
    private Callback downloadCallback = null;

    private SharedPreferences preferences;
    private ConnectivityManager connectivityManager;

    private boolean transitModeChanged;
    private boolean inApplication;

    // Reference the model classes that the native library works with
    static {
        MapItinerary.class.getSimpleName();
        NearbyRoute.class.getSimpleName();
        RouteSchedule.class.getSimpleName();
        ScheduleItem.class.getSimpleName();
        Stop.class.getSimpleName();
        VehicleLocation.class.getSimpleName();
    }

    /**
     * The order matters: both libraries must be loaded before initLib, because initLib calls the
     * native onLaunch.
     */
    private TransitLib(Context context) {
        preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        connectivityManager = ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE));

        messageHandler = new Handler(Looper.getMainLooper(), this);
        System.loadLibrary("c++_shared");
        System.loadLibrary("transitBgtfs");

        initLib(context);
    }

    public void setTransitModeChanged(boolean transitModeChanged) {
        this.transitModeChanged = transitModeChanged;
    }

    public boolean isTransitModeChanged() {
        return transitModeChanged;
    }

    public void setInApplication(boolean inApplication) {
        this.inApplication = inApplication;
    }

    public boolean isInApplication() {
        return inApplication;
    }

    /**
     * The first caller's context builds the instance, and later contexts are ignored.
     * Synchronization keeps two threads from both loading the libraries and running onLaunch.
     */
    public synchronized static TransitLib getInstance(Context context) {
        if (instance == null) {
            instance = new TransitLib(context);
        }

        return instance;
    }

    private void initLib(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        File documentDir = context.getDir("docs", 0);
        String cacheDir = context.getCacheDir().getAbsolutePath();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float imageScale;
        // Maps the density bucket to the image scale handed to native code. For example,
        // DENSITY_XHIGH gives 2 and DENSITY_TV gives 1.5, while XXXHIGH and any unlisted density,
        // such as DENSITY_LOW, fall through to the default of 2.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                imageScale = 1.5f;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                imageScale = 1f;
                break;
            case DisplayMetrics.DENSITY_TV:
                imageScale = 1.5f;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                imageScale = 2f;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                imageScale = 3f;
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
            default:
                imageScale = 2f;
        }

        String osVersion = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        // Stays empty unless OpenUDID_manager was initialized before this instance was built.
        String uuid = "";
        if (OpenUDID_manager.isInitialized()) {
            uuid = OpenUDID_manager.getOpenUDID();
        }

        String lang = Locale.getDefault().getLanguage();
        // Cuts longer language codes to their first two characters, so native code always receives
        // at most two.
        if(lang.length() > 2) {
            lang = lang.substring(0, 2);
        }

        onLaunch(documentDir.getAbsolutePath(), cacheDir, imageScale,
                "Android", osVersion, context.getString(R.string.build_number), model, uuid, lang);
    }

    /**
     * Pending messages of this type are removed before the swap, so anything queued for the
     * previous callback is never delivered to the new one. Passing null unregisters the slot, and
     * an unknown code only clears its queue.
     */
    public void setCallback(int msgType, Callback callback) {
        synchronized (messageHandler) {
            messageHandler.removeMessages(msgType);
            switch (msgType) {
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
                    break;
            }
        }
    }

    /**
     * Lets callers queue their own messages on the shared handler. A message whose what matches
     * one of the codes is still routed to that code's registered callback.
     */
    public Message obtaindMessage(int what) {
        return messageHandler.obtainMessage(what);
    }

    public void sendMessage(Message msg, long delay) {
        messageHandler.sendMessageDelayed(msg, delay);
    }

    public void clearMessage(int what) {
        messageHandler.removeMessages(what);
    }

    /**
     * Runs on the main thread and holds the lock while the callback runs, so a setCallback call
     * from another thread waits until the callback returns. It returns true even with no callback,
     * so messages for an unregistered type are simply dropped.
     */
    @Override
    public boolean handleMessage(Message msg) {
        synchronized (messageHandler) {
            Callback callback = null;
            switch (msg.what) {
                case NEARBY:
                    callback = nearbyCallback;
                    break;
                case ITINERARY:
                    callback = itineraryCallback;
                    break;
                case SCHEDULE:
                    callback = scheduleCallback;
                    break;
                case DOWNLOAD:
                    callback = downloadCallback;
                    break;
            }

            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
        return true;

    }

    public native void onLaunch(String docPath, String cachePath, float scale, String osName,
                                String osVersion, String buildNumber, String deviceModel, String id,
                                String lang);

    public native void onResume();

    public native AgencyFeedBundle[] getBundles();

    public native void downloadBundle(int agencyId);

    public native void removeBundle(int agencyId);

    public native void userDidChangeLocation(double latitude, double longitude, double accuracy,
                                             boolean fromLocationProvider);

    public native String getBaseURL(boolean includePath);

    public native NearbyResult findRoutesNearLocation(boolean inactives);

    public native NearbyRoute[] updateRoutesNearLocation(int[] ids);

    public native RouteSchedule[] fetchSchedulesForRoute(int globalRouteID);

    public native boolean isInSupportedRegion();

    public native String getDisabledTransitMode(double latitude, double longitude);

    public native int getRouterId();

    public native void updateVehicleLocation(int globalRouteID);

    public native MapItinerary[] mapItinerariesForMergedItinerary(int globalRouteID, int section,
                                                                  int leg);

    public native NearbyRoute changeDirection(int globalRouteID);

    public native void toggleTransitMode(int id, int transitMode, boolean enabled);

    public native String getImage(int id, int param1, int param2);

    public native void setFavorite(int placemarkId, boolean favorite);

    public native void removePlacemark(int id);

    public native void newPlacemarkSelected(String name, double lat, double lon, String address,
                                            String locality, String subLocality, String country,
                                            String countryCode, int feedId, int routeId, int type,
                                            boolean realLocation);

    public native void placemarkSelected(int placemarkId, int placemarkType);

    public native Placemark[] getSearchHistory();

    public native Placemark[] searchStop(String key);

    public native void onClose(boolean clearData);

    public native void updateSchedules();

    public native LegalItem[] getLegalInfos();

    public native boolean isValid();

    public native String getShareMessage(String shortUrl);

    /**
     * A placemark that is both REAL and NORMAL is not forwarded. An id of -1 means native code
     * does not know the placemark yet, so its full details are sent; otherwise only the id and the
     * favorite ordinal are sent. Inside this branch, realLocation can only be true when the
     * favorite type is not NORMAL.
     */
    public void savePlacemark(Placemark placemark) {
        if(placemark.getLocationType() != Placemark.LocationType.REAL ||
                placemark.getFavoriteType() != Placemark.FavoriteType.NORMAL) {
            if(placemark.getId() != -1) {
                placemarkSelected(placemark.getId(), placemark.getFavoriteType().ordinal());
            }
            else {
                newPlacemarkSelected(placemark.getName(), placemark.getLatitude(),
                        placemark.getLongitude(), placemark.getAddress(), placemark.getLocality(),
                        placemark.getSubLocality(), placemark.getCountry(), placemark.getCountryCode(),
                        placemark.getFeedId(), placemark.getRouteId(), placemark.getFavoriteType().ordinal(),
                        placemark.getLocationType() == Placemark.LocationType.REAL);
            }
        }
    }

    /**
     * Only placemarks that are not REAL and already have an id are removed from native storage.
     */
    public void placemarkRemoved(Placemark placemark) {
        if (placemark.getLocationType() != Placemark.LocationType.REAL &&
                placemark.getId() != -1) {
            removePlacemark(placemark.getId());
        }
    }

    /**
     * Writes the unit preference only when it is absent: "US" or "us" gives true, and any other
     * code gives false. commit writes synchronously. A call made before the instance exists does
     * nothing and leaves the preference unset.
     */
    public static void updateCountryCode(String iso3166) {
        if (instance != null && !instance.preferences.contains("useImperialSystem")) {
            instance.preferences.edit().putBoolean("useImperialSystem",
                    iso3166.equalsIgnoreCase("us")).commit();
        }
    }

    /**
     * Like the other overloads, posts to the main thread and is silently dropped before the
     * instance exists.
     */
    static public void sendMessage(final NearbyRoute route) {
        if (instance != null) {
            Message msg = instance.messageHandler.obtainMessage(NEARBY);
            msg.obj = route;

            instance.messageHandler.sendMessage(msg);
        }
    }

    static public void sendMessage(final VehicleLocation[] newLocations,  final VehicleLocation[] locationsToMove,  final VehicleLocation[] locationsToRemove) {
        if (instance != null) {
            Message msg = instance.messageHandler.obtainMessage(ITINERARY);
            // The receiver reads index 0 as new vehicles, index 1 as vehicles to move and index 2
            // as vehicles to remove.
            msg.obj = new VehicleLocation[][]{ newLocations, locationsToMove, locationsToRemove };

            instance.messageHandler.sendMessage(msg);
        }
    }

    static public void sendMessage(final ScheduleItem[] items) {
        if (instance != null) {
            Message msg = instance.messageHandler.obtainMessage(SCHEDULE);
            msg.obj = items;

            instance.messageHandler.sendMessage(msg);
        }
    }

    /**
     * The start message (arg1 0) is sent right away on the caller's thread, and the transfer runs
     * on a new thread. The completion message follows on every path, also after a URL or I/O error
     * (the partial file is then deleted).
     */
    public static void downloadFile(final String url, final String path, final boolean forMap, final String obj) {
        // Posting the start message before the thread starts guarantees it is queued ahead of the
        // completion message.
        sendDownloadMessage(obj, false);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    File file = new File(path);

                    (new File(file.getParent())).mkdirs();
                    // The file is created before the URL is parsed, so a malformed URL still
                    // creates it; the finally block then deletes it.
                    FileOutputStream f = new FileOutputStream(file);
                    boolean written = false;
                    HttpURLConnection c = null;
                    InputStream in = null;
                    try {
                        URL u = new URL(url);
                        c = (HttpURLConnection) u.openConnection();
                        c.setRequestMethod("GET");
                        c.connect();

                        in = c.getInputStream();
                        int len1;
                        byte[] buffer = new byte[1024];
                        while ((len1 = in.read(buffer)) > 0) {
                            f.write(buffer, 0, len1);
                        }
                        f.close();
                        // Set only after the whole body has been copied and the first close has
                        // succeeded. Closing again in the finally block has no effect.
                        written = true;
                    } finally {
                        try {
                            f.close();
                        } catch (IOException ignored) {
                        }
                        if (!written) {
                            file.delete();
                        }
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (c != null) {
                            c.disconnect();
                        }
                    }

                } catch (FileNotFoundException ignored) {
                } catch (MalformedURLException ignored) {
                } catch (IOException ignore) {
                } finally {
                    // Because this finally block runs on every exit, including unchecked
                    // exceptions, every download produces exactly one completion message.
                    sendDownloadMessage(obj, true);
                }

            }
        }).start();
    }

    /**
     * arg1 is 1 for completion and 0 for start, and obj carries the caller's string. On completion
     * the same string also goes to the native downloadComplete. That call runs on the download
     * thread and happens even when no instance exists.
     */
    private static void sendDownloadMessage(String message, boolean complete) {
        if (instance != null) {
            Message msg = instance.obtaindMessage(DOWNLOAD);

            msg.arg1 = complete ? 1 : 0;
            msg.obj = message;

            instance.sendMessage(msg, 0);
        }

        if (complete) {
            downloadComplete(message);
        }

    }

    /**
     * Reports true when there is no instance or no connectivity manager, so callers treat an
     * unknown state as connected. A network that is still connecting also counts as connected.
     */
    public static boolean isConnected() {
        if (instance != null && instance.connectivityManager != null) {
            NetworkInfo networkInfo = instance.connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } else {
            return true;
        }
    }

    public static native void downloadComplete(String filePath);

}
