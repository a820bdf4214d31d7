/*
 * Bridges the app to a native transit library through one shared instance, built on the first
 * getInstance call. That call loads the native library, prepares CA certificates and passes
 * device, locale, display and bundled configuration data to native onLaunch. Results come back
 * through the static sendMessage overloads and related callbacks. These either post numbered
 * messages to a main-looper Handler, which hands each one to the callback registered for its code,
 * or post events on the default EventBus. The class also builds system notifications, forwards
 * location updates to native code and lazily parses the bundled configuration JSON for endpoints
 * and share text. The handler-based and notification helpers skip their work while no instance
 * exists.
 */
package com.calvalio.droid.data;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.event.BannerEvents;
import com.calvalio.droid.event.MapLayerEvents;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.event.SearchEvents;
import com.calvalio.droid.layer.MapLayerRenderer;
import com.calvalio.droid.model.RoutePlacemark;
import com.calvalio.droid.model.RoutingItinerary;
import com.calvalio.droid.model.RoutingLeg;
import com.calvalio.droid.model.RoutingRequest;
import com.calvalio.droid.model.cpp.Banner;
import com.calvalio.droid.model.cpp.Joke;
import com.calvalio.droid.model.cpp.LegalItem;
import com.calvalio.droid.model.cpp.LocalNotification;
import com.calvalio.droid.model.cpp.MapItinerary;
import com.calvalio.droid.model.cpp.MapLayer;
import com.calvalio.droid.model.cpp.MapLayerAction;
import com.calvalio.droid.model.cpp.MapLayerCellItem;
import com.calvalio.droid.model.cpp.MapLayerCondition;
import com.calvalio.droid.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.model.cpp.NearbyUber;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.RouteSchedule;
import com.calvalio.droid.model.cpp.ScheduleItem;
import com.calvalio.droid.model.cpp.SearchResults;
import com.calvalio.droid.model.cpp.ServiceAlert;
import com.calvalio.droid.model.cpp.SharingSystem;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.model.cpp.TransitGroup;
import com.calvalio.droid.model.cpp.TransitMode;
import com.calvalio.droid.model.cpp.VehicleLocation;
import com.calvalio.droid.screen.AboutScreen;
import com.calvalio.droid.util.AssetReader;
import com.calvalio.droid.util.ConnectivityMonitor;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.MotionDetection;
import com.calvalio.droid.util.SpeechNotifier;
import com.calvalio.droid.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class TransitLib implements Handler.Callback, ConnectivityMonitor.ReleaseListener {
    // Touches the classes used by the native library.
    static {
        MapItinerary.class.getSimpleName();
        NearbyRoute.class.getSimpleName();
        NearbyUber.class.getSimpleName();
        RouteSchedule.class.getSimpleName();
        ScheduleItem.class.getSimpleName();
        Stop.class.getSimpleName();
        VehicleLocation.class.getSimpleName();
        MapLayerRenderer.class.getSimpleName();
        RoutingRequest.class.getSimpleName();
        RoutingItinerary.class.getSimpleName();
        RoutingLeg.class.getSimpleName();
        SearchResults.class.getSimpleName();
        Placemark.class.getSimpleName();
        RoutePlacemark.class.getSimpleName();
        MapLayerPlacemark.class.getSimpleName();
        MapLayerAction.class.getSimpleName();
        MapLayerCondition.class.getSimpleName();
        MapLayerCellItem.class.getSimpleName();
        LocalNotification.class.getSimpleName();
    }

    /**
     * The order of steps matters. The native library is loaded before initCertificates, because
     * that method may call the native updateCertificatePath at once. The Handler is bound to the
     * main looper with this object as its callback, so every message posted by the static
     * sendMessage helpers is dispatched on the main thread through handleMessage. Only the
     * application context is kept, and only weakly, so later users must null-check
     * getContextRef().get().
     */
    private TransitLib(final Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        handler = new Handler(Looper.getMainLooper(), this);
        contextRef = new WeakReference<>(context.getApplicationContext());
        System.loadLibrary("transitBgtfs");
        motionDetection = new MotionDetection(context);
        initCertificates(context);
    }

    private WeakReference<Context> contextRef;
    /**
     * The foreground, location and motion flags are only stored and returned here.
     * notificationsSuppressed is also read by sendNotification to skip posting system
     * notifications, while speech still plays.
     */
    private boolean foreground;
    private boolean locationEnabled;
    private boolean motionEnabled;
    private boolean notificationsSuppressed;

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setMotionEnabled(boolean motionEnabled) {
        this.motionEnabled = motionEnabled;
    }

    public boolean isMotionEnabled() {
        return motionEnabled;
    }

    public void setNotificationsSuppressed(boolean notificationsSuppressed) {
        this.notificationsSuppressed = notificationsSuppressed;
    }

    public boolean isNotificationsSuppressed() {
        return notificationsSuppressed;
    }

    /**
     * Set once by getInstance and never cleared here. The static helpers read it without
     * synchronization.
     */
    private static TransitLib instance = null;

    /**
     * Guards the callbacks map, so registration from any thread and dispatch on the main thread
     * see a consistent mapping.
     */
    private final Object lock = new Object();
    /**
     * Maps a message code (the msg.what value) to at most one callback. Registering a code again
     * replaces the earlier callback.
     */
    private SparseArray<Handler.Callback> callbacks = new SparseArray<>();
    private ConnectivityManager connectivityManager;
    /**
     * Starts at 2 and is overwritten by initConfiguration from the display density. It is also
     * passed to native onLaunch.
     */
    private static float imageScale = 2;

    public static float getImageScale() {
        return imageScale;
    }

    public interface VoteListener {
        void onVoteSaved(boolean success);
    }

    public interface SubscriptionListener {
        void onSubscriptionChanged(int feedId, boolean subscribed);
    }

    public interface ImageDownloadListener {
        void imageDownloaded(String url);
    }

    /**
     * Only the first call's context is used. Later calls return the same instance and ignore their
     * argument. Construction runs initConfiguration, which calls native onLaunch, and only then
     * registers with ConnectivityMonitor, so native code is launched before any release callback
     * can arrive.
     */
    public static synchronized TransitLib getInstance(Context context) {
        if (instance == null) {
            instance = new TransitLib(context);
            instance.initConfiguration(context);
            ConnectivityMonitor.register(instance);
        }
        return instance;
    }

    private Handler handler;

    /**
     * Posts code 1 with a single service as msg.obj. The array overload below uses the same code,
     * so a callback registered for 1 must check whether obj is a NearbyService or a
     * NearbyService[].
     */
    public static void sendMessage(NearbyService nearbyService) {
        if (instance != null) {
            final Message msg = instance.handler.obtainMessage(1);
            msg.obj = nearbyService;
            instance.handler.sendMessage(msg);
        }
    }

    public static void sendMessage(NearbyService[] nearbyServices) {
        if (instance != null) {
            final Message msg = instance.handler.obtainMessage(1);
            msg.obj = nearbyServices;
            instance.handler.sendMessage(msg);
        }
    }

    /**
     * Posts code 3 carrying the vehicle array.
     */
    public static void sendMessage(VehicleLocation[] vehicles) {
        if (instance != null) {
            final Message msg = instance.handler.obtainMessage(3);
            msg.obj = vehicles;
            instance.handler.sendMessage(msg);
        }
    }

    /**
     * Posts code 5 carrying the schedules. The overload below uses code 19 and also carries the
     * day in arg1 and availability as 1 or 0 in arg2.
     */
    public static void sendMessage(RouteSchedule[] route) {
        if (instance != null) {
            final Message msg = instance.handler.obtainMessage(5);
            msg.obj = route;
            instance.handler.sendMessage(msg);
        }
    }

    public static void sendMessage(RouteSchedule[] route, int day, boolean available) {
        if (instance != null) {
            final Message msg = instance.handler.obtainMessage(19);
            msg.obj = route;
            msg.arg1 = day;
            msg.arg2 = available ? 1 : 0;
            instance.handler.sendMessage(msg);
        }
    }

    /**
     * Builds a heads-up notification for a stop. Type 0 maps to the next-stop text, 1 to the
     * approaching text plus the alternate sound, and 2 to the two-stops-away text. Type 3 returns
     * without any notification. Any other value still posts one, with title only, because
     * messageId stays 0 and the body is skipped. The tag "trip-announcement" with id 0 makes each
     * new announcement replace the previous one.
     */
    public static void sendMessage(final Stop stop, final int notificationType) {
        if (instance != null) {
            final Context context = instance.getContextRef().get();
            if (context != null) {
                int messageId = 0;
                boolean playWarning = false;
                switch (notificationType) {
                    case 0:
                        messageId = R.string.next_stop_is;
                        break;
                    case 1:
                        playWarning = true;
                        messageId = R.string.approaching;
                        break;
                    case 2:
                        messageId = R.string.stop_is_two_stops_away;
                        break;
                    case 3:
                        return;
                }
                final String title = context.getString(R.string.heads_up);
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_stat_notify)
                        .setContentTitle(title)
                        .setColor(ContextCompat.getColor(context, R.color.primary))
                        .setWhen(System.currentTimeMillis())
                        .a(true)
                        .b(true);
                if (messageId != 0) {
                    // The stop name is formatted into the chosen string resource, and the same
                    // text is used for both the collapsed and the expanded (big text) view.
                    final String body = context.getString(messageId, stop.getName());
                    builder.setContentText(body)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body));
                }
                final String prefix = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/";

                // The sound URI is the android.resource scheme, the package name and a fixed
                // number. playWarning, set only for type 1, picks the first number, and every
                // other type gets the second.
                builder.setSound(Uri.parse(playWarning ? prefix + "2131165188" : prefix + "2131165187"))
                        .c(2)
                        .b(2);

                // The tap intent opens TransitActivity with a category extra, with its parent
                // stack added so back navigation works. FLAG_UPDATE_CURRENT with the fixed request
                // code means a newer pending intent replaces the extras of an older one instead of
                // creating a second one.
                Intent actionIntent = new Intent(context, TransitActivity.class);
                actionIntent.putExtra("category", "trip-announcement");
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addParentStack(TransitActivity.class);
                stackBuilder.addNextIntent(actionIntent);
                builder.setContentIntent(stackBuilder.getPendingIntent(R.id.loader_itineraries, PendingIntent.FLAG_UPDATE_CURRENT));

                NotificationManagerCompat.from(context).notify("trip-announcement", 0, builder.build());
            }
        }
    }

    public static void sendSearchPlaceholderMessage(String category) {
        EventBus.getDefault().post(new SearchEvents.SearchPlaceholderEvent(category));
    }

    /**
     * When needToDownload is true, the banner event is posted only if the instance and its context
     * are available. Otherwise the given banners are posted unconditionally. In both branches the
     * event carries the banners passed in, under the transit_lib id.
     */
    public static void onBannerChanged(Banner[] banners, boolean needToDownload) {
        if (needToDownload) {
            if (instance != null) {
                final Context context = instance.getContextRef().get();
                if (context != null) {

                    final String title = context.getString(R.string.region_in_flagship);
                    String subTitle = context.getString(R.string.tap_to_download);


                    new Banner(0, title, subTitle, -1921247, Banner.Type.REGION_IN_FLAGSHIP)
                            .onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AboutScreen.openAppStoreReview(true, v.getContext());
                                }
                            };

                    EventBus.getDefault().post(new BannerEvents.BannerChangedEvent(R.id.transit_lib, banners));
                }
            }
        } else {
            EventBus.getDefault().post(new BannerEvents.BannerChangedEvent(R.id.transit_lib, banners));
        }
    }

    /**
     * Posts code 11 with a null obj and the error string resource in arg1, for the callback
     * registered on 11 to show.
     */
    public static void onSubscribeError() {
        if (instance != null) {
            final Message msg = instance.handler.obtainMessage(11);
            msg.obj = null;
            msg.arg1 = R.string.push_notifications_error;
            instance.handler.sendMessage(msg);
        }
    }

    /**
     * Uses only the first line of the alert content as the banner title, so "Delays\nDetails"
     * gives "Delays". With alertsCount above 1, the subtitle includes the count. Tapping the
     * banner asks for the topics screen through the EventBus.
     */
    public static void onGlobalAlertsReceived(ServiceAlert banner, int alertsCount) {
        if (instance != null) {
            final Context context = instance.getContextRef().get();
            if (context != null) {
                final String tempTitle = banner.getContent();
                final int endline = tempTitle.indexOf("\n");
                final String title = (endline != -1) ? tempTitle.substring(0, endline) : tempTitle;
                String subTitle;
                if (alertsCount > 1) {
                    subTitle = context.getString(R.string.tap_to_see_more_details_and_count, alertsCount);
                } else {
                    subTitle = context.getString(R.string.tap_to_see_more_details);
                }

                Banner myBanner = new Banner(0, title, subTitle, ServiceAlert.Severity.WARNING.getColor(), Banner.Type.GLOBAL_SERVICE_ALERT);
                myBanner.onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ScreenEvents.ShowScreenEvent(R.layout.screen_topics));
                    }
                };
                EventBus.getDefault().post(new BannerEvents.BannerChangedEvent(R.id.transit_lib, myBanner));
            }
        }
    }

    /**
     * Map layer and tile updates bypass the Handler and go straight to the EventBus, so they are
     * delivered whether or not an instance exists.
     */
    public static void sendMessage(MapLayer[] mapLayers) {
        EventBus.getDefault().post(new MapLayerEvents.MapLayersEvent(mapLayers));
    }

    public static void sendTileMessage() {
        EventBus.getDefault().post(new MapLayerEvents.TileEvent());
    }

    /**
     * Posts the error or transition message resource as a banner response and always returns
     * false.
     */
    public static boolean showServiceAlertPrompt(boolean error) {
        final int messageId = error ? R.string.push_notifications_error : R.string.service_alerts_transition_message;
        EventBus.getDefault().post(new BannerEvents.BannerResponseEvent(messageId));
        return false;
    }

    /**
     * Returns true when there is no instance or no ConnectivityManager, so callers assume
     * connectivity until it can be checked. Otherwise it needs an active network that reports
     * connected.
     */
    public static boolean isConnected() {
        if (instance != null && instance.connectivityManager != null) {
            final NetworkInfo info = instance.connectivityManager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        return true;
    }

    /**
     * Collects the paths, display scale, system and device strings, language, bundled
     * configuration, timezone and clock format that native onLaunch needs. It must run after the
     * native library is loaded in the constructor.
     */
    private void initConfiguration(Context context) {
        final File docs = context.getDir("docs", Context.MODE_PRIVATE);
        final String cacheFolder = context.getCacheDir().getAbsolutePath();
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Picks the largest step of 3, 2, 1.5 or 1 not above the density, so 2.625 gives 2 and
        // 1.75 gives 1.5. A density below 1 matches no branch and keeps the current value,
        // initially 2.
        if (metrics.density >= 3) {
            imageScale = 3;
        } else if (metrics.density >= 2) {
            imageScale = 2;
        } else if (metrics.density >= 1.5) {
            imageScale = 1.5f;
        } else if (metrics.density >= 1) {
            imageScale = 1;
        }

        final String system = Build.VERSION.RELEASE;
        final String device = Build.MODEL;
        if (!org.a.a.b()) org.a.a.a(context);
        final String appInfo = org.a.a.a();
        // The language code is cut to at most two characters, so a three-letter code such as "fil"
        // becomes "fi".
        String tempLanguage = Locale.getDefault().getLanguage();
        final String language;
        if (tempLanguage.length() > 2) {
            language = tempLanguage.substring(0, 2);
        } else {
            language = tempLanguage;
        }

        // Stored in configText so getConfig can parse it later. If the asset read yields null,
        // getConfig keeps returning null.
        configText = AssetReader.readAsset("configuration.json", context);
        String strings = AssetReader.readAsset("transitLibStrings.json", context);

        String timezone = TimeZone.getDefault().getID();
        // The "z" pattern gives the short zone name for the current moment, next to the zone ID
        // from TimeZone.
        String timezoneName = DateFormat.format("z", new Date()).toString();

        // The fixed "6126" fills the version parameter. initCertificates compares the same number
        // with the stored "last_version" preference.
        onLaunch(docs.getAbsolutePath(),
                cacheFolder,
                imageScale,
                system,
                "6126",
                device,
                appInfo,
                context.getString(R.string.app_name),
                language,
                configText,
                timezone,
                timezoneName,
                DateFormat.is24HourFormat(context),
                strings);
    }

    /**
     * Removes any queued messages of this code before installing the callback, so messages posted
     * before registration are dropped rather than delivered to the new handler.
     */
    public void registerMessageHandler(int msgType, Handler.Callback messageHandler) {
        synchronized (lock) {
            this.handler.removeMessages(msgType);
            this.callbacks.put(msgType, messageHandler);
        }
    }

    public Message obtainMessage(int msgType) {
        return this.handler.obtainMessage(msgType);
    }

    /**
     * The message should come from obtainMessage so it targets this Handler, and its what must
     * match a registered code to reach a callback.
     */
    public void sendDelayedMessage(Message msg, long delay) {
        this.handler.sendMessageDelayed(msg, delay);
    }

    public void cancelMessages(int msgType) {
        this.handler.removeMessages(msgType);
    }

    /**
     * Runs on the main looper. It looks up the callback for msg.what under the lock and calls it
     * while still holding the lock. It returns true even when no callback is registered, so
     * unhandled codes are silently consumed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        synchronized (lock) {
            final Handler.Callback callback = this.callbacks.get(msg.what);
            if (callback != null) {
                callback.handleMessage(msg);
            }
            return true;
        }
    }

    /**
     * Speech and the visual notification are decided separately. Speech runs when the notification
     * is marked as speech text and native speech is not muted. The system notification is posted
     * only when not suppressed and when the title or the body is non-empty. Title and body pass
     * through HtmlTextUtils.localize, and the body only when present.
     */
    public static void sendNotification(LocalNotification notification) {
        if (instance != null) {
            final Context context = instance.getContextRef().get();
            if (context != null) {
                if (notification.isSpeechText() && !isSpeechMuted()) {
                    SpeechNotifier.getInstance(context).speak(notification);
                }

                if (!instance.notificationsSuppressed) {
                    if (!StringUtils.isEmpty(notification.getTitle()) || !StringUtils.isEmpty(notification.getBody())) {
                        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                        final String title = HtmlTextUtils.localize(notification.getTitle(), context);
                        String body = null;
                        if (!StringUtils.isEmpty(notification.getBody())) {
                            body = HtmlTextUtils.localize(notification.getBody(), context);
                        }

                        builder.setSmallIcon(R.drawable.ic_stat_notify).setContentTitle(title).setColor(ContextCompat.getColor(context, R.color.primary)).a(true).b(true);

                        if (body != null) {
                            builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
                        }

                        // Known sound names are matched ignoring case to fixed resource numbers.
                        // Any other non-empty name falls back to a fourth number. An empty name
                        // sets no sound.
                        final String soundName = notification.getSoundName();
                        if (!StringUtils.isEmpty(soundName)) {
                            final String prefix = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/";

                            final Uri sound;
                            if ("chime.caf".equalsIgnoreCase(soundName)) {
                                sound = Uri.parse(prefix + "2131165186");
                            } else if ("ding.caf".equalsIgnoreCase(soundName)) {
                                sound = Uri.parse(prefix + "2131165187");
                            } else if ("ding-ding-ding.caf".equalsIgnoreCase(soundName)) {
                                sound = Uri.parse(prefix + "2131165188");
                            } else {
                                sound = Uri.parse(prefix + "2131165184");
                            }
                            builder.setSound(sound);
                        }

                        // A sound or a vibration request enables the extra builder settings. A
                        // notification with neither keeps only the defaults.
                        if (!StringUtils.isEmpty(soundName) || notification.isShouldVibrate()) {
                            builder.c(2).b(2);
                        }

                        Intent actionIntent = new Intent(context, TransitActivity.class);
                        actionIntent.putExtra("category", notification.getCategory());
                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                        stackBuilder.addParentStack(TransitActivity.class);
                        stackBuilder.addNextIntent(actionIntent);
                        builder.setContentIntent(stackBuilder.getPendingIntent(R.id.loader_itineraries, PendingIntent.FLAG_UPDATE_CURRENT));

                        // The category is both the tag and the intent extra, and the id is fixed.
                        // A new notification of the same category therefore replaces the shown
                        // one, while different categories stack.
                        NotificationManagerCompat.from(context).notify(notification.getCategory(), R.id.riding_mode_notification, builder.build());
                    }
                }
            }
        }
    }

    /**
     * A bare LatLng has no speed, accuracy or heading, so -1 is passed for each.
     */
    public void updateLatLng(LatLng location, boolean shouldNotify) {
        appDidChangeLocation(location.latitude, location.longitude, -1, -1, -1, shouldNotify);
    }

    /**
     * Speed becomes -1 when the fix has none. Accuracy and bearing are passed as the Location
     * reports them.
     */
    public void updateLocation(Location location, boolean shouldNotify) {
        final float speed = location.hasSpeed() ? location.getSpeed() : -1;
        appDidChangeLocation(location.getLatitude(), location.getLongitude(), speed, location.getAccuracy(), location.getBearing(), shouldNotify);
    }

    private Location lastLocation;

    /**
     * Skips null and a location equal to the last one accepted. lastLocation is updated before the
     * native call is scheduled, so a repeat arriving meanwhile is still skipped. The native
     * userDidChangeLocation call is wrapped in a Callable rather than made directly on the
     * caller's thread.
     */
    public void onUserLocationChanged(final Location location) {
        if (location != null && !location.equals(lastLocation)) {
            lastLocation = location;
            io.reactivex.a.a(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    float speed = -1;
                    if (location.hasSpeed()) {
                        speed = location.getSpeed();
                    }
                    userDidChangeLocation(location.getLatitude(), location.getLongitude(), speed, location.getAccuracy(), location.getTime(), location.getBearing());
                    return null;
                }
            })
                    .a(io.reactivex.f.a.b())
                    .j_();
        }
    }

    /**
     * Returns -1 for null, for calendar placemarks and for real locations that are not favorites.
     * A placemark with a stored id is re-selected natively, and that id is returned. Otherwise
     * native code creates it and its returned id is passed back, so callers can store it on the
     * placemark.
     */
    public int selectPlacemark(Placemark placemark) {
        if (placemark != null && placemark.getLocationType() != Placemark.LocationType.CALENDAR) {
            if (placemark.getLocationType() == Placemark.LocationType.REAL && placemark.getFavoriteType() == Placemark.FavoriteType.NONE) {
                return -1;
            } else if (placemark.getId() != -1) {
                placemarkSelected(placemark.getId(), placemark.getFavoriteName(), placemark.getFavoriteType().ordinal());
                return placemark.getId();
            } else {
                return newPlacemarkSelected(
                        placemark.getName(),
                        placemark.getFavoriteName(),
                        placemark.getLatitude(),
                        placemark.getLongitude(),
                        placemark.getAddress(),
                        placemark.getLocality(),
                        placemark.getSubLocality(),
                        placemark.getCountry(),
                        placemark.getCountryCode(),
                        placemark.getFeedId(),
                        placemark.getRouteId(),
                        placemark.getFavoriteType().ordinal(),
                        placemark.getLocationType() == Placemark.LocationType.REAL,
                        placemark.isMatchStopCode(),
                        placemark.getStopCode(),
                        placemark.getImage(),
                        placemark.get_stopRef()
                );
            }
        }

        return -1;
    }

    /**
     * An id of -1 means native code never stored the placemark, so there is nothing to remove.
     */
    public void deletePlacemark(Placemark placemark) {
        if (placemark.getId() != -1) {
            removePlacemark(placemark.getId());
        }
    }

    private String configText;
    private JSONObject parsedConfig;

    /**
     * Parses configText on first use and caches the result. If parsing fails, the cache stays
     * null, so the next call tries again. Before initConfiguration has run, configText is null and
     * this returns null.
     */
    public JSONObject getConfig() {
        if (configText != null && this.parsedConfig == null) {
            try {
                this.parsedConfig = new JSONObject(configText);
            } catch (JSONException e) {
                this.parsedConfig = null;
            }
        }
        return this.parsedConfig;
    }

    private static String apiEndpoint = null;

    /**
     * Caches the endpoint only once a parsed config exists, using the config value or the built-in
     * default when the key is absent. Calls made earlier return the default without caching, so a
     * later call can still pick up the config value. getSecureApiEndoiint below follows the same
     * rule with its own key and default.
     */
    public static String getApiEndpoint() {
        if (apiEndpoint != null) {
            return apiEndpoint;
        }

        if (instance != null) {
            JSONObject config = instance.getConfig();
            if (config != null) {
                apiEndpoint = config.optString("api_endpoint", "https://api.routely.example/v3/");
                return apiEndpoint;
            }
        }

        return "https://api.routely.example/v3/";
    }

    private static String secureApiEndpoint = null;

    public static String getSecureApiEndoiint() {
        if (secureApiEndpoint != null) {
            return secureApiEndpoint;
        }

        if (instance != null) {
            JSONObject config = instance.getConfig();
            if (config != null) {
                secureApiEndpoint = config.optString("api_secure_endpoint", "https://api-s.routely.example/v3/");
                return secureApiEndpoint;
            }
        }

        return "https://api-s.routely.example/v3/";
    }

    /**
     * Coordinates 0,0 stand for "no location" when requesting history.
     */
    public SearchResults getDefaultSearchHistory() {
        return getSearchHistoryForLocation(0, 0);
    }

    /**
     * Uses the full default-locale language code as the key into "share_string". A missing key
     * falls back to "en", and a missing or non-object section or a missing "en" entry keeps the
     * built-in text.
     */
    public String getShareString() {
        String language = Locale.getDefault().getLanguage();
        JSONObject config = getConfig();
        String defaultString = "Routely is the simple and beautiful way to get around. Get it for free for iPhone and Android: http://routely.example/download";
        if (config != null) {
            JSONObject shareStrings = config.optJSONObject("share_string");
            if (shareStrings != null) {
                if (shareStrings.has(language)) {
                    defaultString = shareStrings.optString(language, defaultString);
                } else {
                    defaultString = shareStrings.optString("en", defaultString);
                }
            }
        }
        return defaultString;
    }

    /**
     * Closes the native side with shouldDie set, ignoring any exception, then continues normal
     * finalization.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            onClose(true);
        } catch (Exception e) {
        }
        super.finalize();
    }

    /**
     * Native entry points implemented by the library loaded in the constructor. They must not be
     * called before that load.
     */
    public native void onLaunch(String docsFolder,
                                String cacheFolder,
                                float imageScale,
                                String system,
                                String version,
                                String device,
                                String appInfo,
                                String title,
                                String language,
                                String configurationText,
                                String timezone,
                                String timezoneName,
                                boolean is24Hour,
                                String strings);

    public native void onClose(boolean shouldDie);

    public native void onResume(boolean foreground);

    @Override
    public native void onFinalize(long size);

    public native boolean isValid();

    public native boolean isFlagship();

    public native void appDidChangeLocation(double latitude, double longitude, double speed, double accuracy, double heading, boolean shouldNotify);

    public native boolean hasAppLocation();

    public native void forceSaveUserData();

    public native boolean sendDebugInfo();

    public native int getTransitLibVersion();

    public native NearbyRoute[] getRoutes(int[] feedIds, double latitude, double longitude);

    public native TransitGroup[] getAllRoutes(boolean subscribedOnly);

    public native String getClosestStop(int feedId, double latitude, double longitude, int radius);

    public native void getImage(String path, int size, boolean local, ImageDownloadListener listener);

    public native int[] getLocalFeedIds();

    public native SearchResults getSearchHistoryForLocation(double latitude, double longitude);

    public native Stop[] getTileStops(double left, double right, double top, double bottom, float precision);

    public native String getTimeZone(double latitude, double longitude);

    public native void placemarkSelected(int placemarkId, String name, int appearance);

    /**
     * Parameters are positional. selectPlacemark fills them in this order, and the final ref comes
     * from the placemark's get_stopRef.
     */
    public native int newPlacemarkSelected(String title,
                                           String favoriteName,
                                           double latitude,
                                           double longitude,
                                           String address,
                                           String town,
                                           String locality,
                                           String district,
                                           String country,
                                           int feedId,
                                           int routeId,
                                           int appearance,
                                           boolean shouldAddress,
                                           boolean addStopCode,
                                           String code,
                                           String iconAddress,
                                           long ref);

    public native void removePlacemark(int placemarkId);

    public native MapLayerRenderer renderTile(int left, int top, float precision);

    public native SearchResults searchStop(String query, int feedId);

    public native void voteForUnsupportedRegion(String city,
                                                String country,
                                                String email,
                                                VoteListener listener);

    public native SearchResults searchRoutes(String query);

    public native int getRidingModeAlarmOffset();

    public native void updateSharingSystems(boolean forced);

    public native SharingSystem[] getSharingSystems();

    public native TransitMode[] getTransitModes();

    public native void toggleSharingSystem(int systemId, boolean subbed);

    public native void toggleTransitMode(int modeId, boolean active, int excludedFeedId);

    public native boolean isInSupportedRegion();

    public native boolean hasServiceAlerts();

    /**
     * Unlike appDidChangeLocation, this call also takes the fix timestamp and is reached through
     * onUserLocationChanged.
     */
    public native void userDidChangeLocation(double latitude, double longitude, double speed, double accuracy, long timestamp, double heading);

    public native void userDidFailLocating();

    public native void userDidChangeMotionType(int type);

    public native static String getSpeechStringSettings();

    public native static boolean isSpeechMuted();

    public native static void setSpeechMuted(boolean muted);

    public native String getDebugInfo();

    public native static long getSocketDataUsage();

    public native static void updateBanners();

    public native static boolean hasAnySavedDirection();

    public native static String buildImageSmartString(String id, String color);

    public native Joke getOneJoke();

    public native static int getLaunchCount();

    public native int[] getLocationTypes();

    public native String getLocationTypeName(int type);

    public native LegalItem[] getLegalInfos();

    public native static boolean isExperimentActivated(String feature);

    public native static String getRecentAgencyInteractions();

    public native static void addAgencyInteraction(int fid);

    public native void initMapOverlays();

    private native void updateCertificatePath(String path);

    private native void migrateHomeWorkPlacemarks(String home, String work);

    // Copies the bundled CA certificates once per app version.
    private void initCertificates(final Context context) {
        // If the certificate file exists and the stored version matches the constant, its path is
        // passed to native code at once. Otherwise the asset is copied on a background task, and
        // the version is stored only after a successful copy, so a failed copy is tried again on
        // the next launch. In that branch native code gets the path later, from the background
        // thread.
        final SharedPreferences prefs = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        final int pemVersion = prefs.getInt("last_version", 0);
        final String directory = context.getDir("docs", Context.MODE_PRIVATE).getAbsolutePath();
        final File file = new File(directory, "cacert.pem");
        if (file.exists() && 6126 == pemVersion) {
            updateCertificatePath(file.getAbsolutePath());
        } else {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    final boolean copied = AssetReader.copyAsset(context, "cacert.pem", file);
                    if (copied) {
                        prefs.edit().putInt("last_version", 6126).apply();
                        updateCertificatePath(file.getAbsolutePath());
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Runs the home/work placemark migration at most once. The presence of the
     * "migration_home_work" key marks it done, and the localized home and work names are handed to
     * native code.
     */
    public void initPreferences(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        if (!prefs.contains("migration_home_work")) {
            migrateHomeWorkPlacemarks(context.getString(R.string.home), context.getString(R.string.work));
            prefs.edit().putBoolean("migration_home_work", true).apply();
        }
    }

    /**
     * Reads instance directly, so getInstance must have been called first.
     */
    public static void setMotionDetectionEnabled(boolean enabled) {
        if (enabled) {
            instance.motionDetection.start();
        } else {
            instance.motionDetection.stop();
        }
    }

    private MotionDetection motionDetection;
}
