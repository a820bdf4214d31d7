/*
 * Runs a TransitRide as a service that is both started and bound. A bound client calls startRide
 * with a trip bundle and then startRiding, which starts the ride, the trackers and a once-a-minute
 * check, and calls startService so onStartCommand can go foreground with a summary notification.
 * Each TransitRide.Observer callback is reposted on the event bus as an ItineraryEvents object,
 * and summary changes also refresh the notification. Riding ends through the notification's
 * "stop-go" action, the binder, ride completion or expiry, or a location or timer tick that finds
 * no active ride. stopRiding then stops the trackers, logs start-to-end stats and stops the
 * service.
 */
package com.calvalio.droid.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.ad;
import android.support.v4.app.am;
import android.support.v4.app.au;

import com.google.android.gms.location.LocationListener;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.event.ItineraryEvents;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.model.cpp.riding.BannerViewModel;
import com.calvalio.droid.model.cpp.riding.HeaderViewModel;
import com.calvalio.droid.model.cpp.riding.Leg;
import com.calvalio.droid.model.cpp.riding.ListViewModel;
import com.calvalio.droid.model.cpp.riding.MapViewModel;
import com.calvalio.droid.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.model.cpp.riding.SummaryViewModel;
import com.calvalio.droid.model.cpp.riding.TransitRide;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.util.ActivityTracker;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.MotionDetection;
import com.calvalio.droid.util.NetworkMonitor;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RidingModeService extends Service implements LocationListener, TransitRide.Observer, NetworkMonitor.NetworkListener, Runnable {
    /**
     * Static flag set in beginRiding and cleared in stopRiding, readable by other classes without
     * binding.
     */
    public static boolean rideActive = false;
    private final LocalBinder binder = new LocalBinder(this);
    private TransitRide ride = null;
    private SummaryViewModel summary;
    private ActivityTracker activityTracker;
    private MotionDetection motionDetection;
    private Handler handler;
    /**
     * Latest fix from onLocationChanged; run() compares its time with the clock to detect a lost
     * location.
     */
    private Location lastLocation;
    /**
     * Static, so the value from the last onListViewModelChanged survives across service instances
     * and goes into the stop stats.
     */
    private static int totalLeechers;
    /**
     * Baseline taken in beginRiding; a value of -1 from either reading makes the matching stop
     * stat 0.
     */
    private long dataUsageAtStart;
    private float batteryAtStart;
    private NetworkMonitor networkMonitor;

    /**
     * Builds the crowdsourcing banner URL from a fixed base. With a NearbyRoute of feed 12 and
     * route "R7", a count of 3 and a location at 1.5, 2.5, the query is
     * "?feed_id=12&global_route_id=R7&hud_count=3&lat=1.5&lng=2.5". Any other service, or null,
     * gives "?hud_count=3" plus the optional coordinates.
     */
    public static String buildCrowdsourcingUrl(NearbyService nearbyService, int totalHumanNumber, Placemark userLocation) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://service.example/banners/crowdsourcing");
        if (nearbyService != null && nearbyService instanceof NearbyRoute) {
            sb.append("?feed_id=");
            sb.append(((NearbyRoute) nearbyService).getFeedID());
            sb.append("&global_route_id=");
            sb.append(((NearbyRoute) nearbyService).getGlobalRouteID());
            sb.append("&hud_count=");
        } else {
            sb.append("?hud_count=");
        }
        sb.append(totalHumanNumber);
        if(userLocation != null) {
            sb.append("&lat=");
            sb.append(userLocation.getLatitude());
            sb.append("&lng=");
            sb.append(userLocation.getLongitude());
        }

        return sb.toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Each helper is created only if still null. The Handler binds to the thread running
        // onCreate, so run() and the block posted by stopRiding execute on that thread.
        if(this.handler == null) {
            this.handler = new Handler();
        }

        if (this.activityTracker == null) {
            this.activityTracker = new ActivityTracker(this.getApplicationContext(), this);
        }

        if (this.motionDetection == null) {
            this.motionDetection = new MotionDetection(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // There are three outcomes. The notification's stop action ends the ride and posts
        // RideStatusEvent with status 0. A start with no ride, or with one not yet started, passes
        // the riding-mode tag and id to am, leaves the foreground and stops the service. Otherwise
        // the service goes foreground using the cached summary.
        if (intent != null && "stop-go".equalsIgnoreCase(intent.getAction())) {
            this.stopRiding(true);
            org.greenrobot.eventbus.c.a().d(new ItineraryEvents.RideStatusEvent(0));
            return START_NOT_STICKY;
        } else if (this.ride == null || !this.ride.isStarted) {
            am.a(this)
                    .a("riding-mode", R.id.riding_mode_notification);
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        } else {
            // summary may still be null here, in which case buildNotification uses its default
            // title.
            startForeground(R.id.riding_mode_notification, buildNotification(this.summary));
            return START_STICKY_COMPATIBILITY;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        // The location is kept even when the ride turns out to be inactive.
        this.lastLocation = location;
        TransitLib.getInstance(getApplicationContext());
        // A fix that arrives after the ride has ended stops riding instead of being forwarded.
        if (!TransitRide.hasActiveRide()) {
            this.stopRiding(true);
        } else {
            TransitLib.getInstance(getApplicationContext()).onUserLocationChanged(location);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean connected) {
        if(this.ride != null) {
            this.ride.setNetworkConnectionAvailable(connected);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels only pending posts of this service's own run(); the teardown block posted by
        // stopRiding is a separate Runnable and is not removed here.
        this.handler.removeCallbacks(this);
        super.onDestroy();
    }

    // Runnable implementation
    //
    @Override
    public void run() {
        TransitLib.getInstance(getApplicationContext());
        if (!TransitRide.hasActiveRide()) {
            this.stopRiding(true);
        } else {
            // Stale means older than two minutes. With the clock at 1,000,000 ms, a fix stamped
            // 870,000 is below 880,000, so the failure is reported. No report is made before the
            // first fix arrives.
            if (this.lastLocation != null && this.lastLocation.getTime() < System.currentTimeMillis() - 2 * 60 * 1000) {
                TransitLib.getInstance(this).userDidFailLocating();
            }

            // Reschedules itself only while a ride is active, so the check repeats every minute
            // until stopRiding or onDestroy removes it.
            this.handler.postDelayed(this, 60 * 1000);
        }
    }

    // TransitRide.Observer implementation
    //
    @Override
    public void onSummaryViewModelChanged(SummaryViewModel viewModel) {
        // The summary is cached for onStartCommand, which builds the foreground notification from
        // it.
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.SummaryChangedEvent(viewModel));
        this.summary = viewModel;

        // The notification is reposted only for a started ride, so a summary arriving after
        // startRide but before startRiding only updates the cache and the event bus.
        if (this.ride != null && ride.isStarted) {
            Notification notification = buildNotification(viewModel);
            am.a(this)
                    .a(R.id.riding_mode_notification, notification);
        }
    }

    @Override
    public void onListViewModelChanged(ListViewModel viewModel) {
        // Stores the list's selected index, which is later written to the stop stats as a string.
        totalLeechers = viewModel.selectedIndex;
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.ListChangedEvent(viewModel));
    }

    @Override
    public void onMapViewModelChanged(MapViewModel viewModel) {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.MapChangedEvent(viewModel));
    }

    @Override
    public void onMapPlacemarksViewModelChanged(String identifier, PlacemarkViewModel[] viewModels) {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.MapPlacemarksEvent(identifier, viewModels));
    }

    @Override
    public void onHeaderViewModelChanged(HeaderViewModel viewModel) {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.HeaderChangedEvent(viewModel));
    }

    @Override
    public void onBannerViewModelChanged(BannerViewModel viewModel) {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.BannerChangedEvent(viewModel));
    }

    @Override
    public void onMapRegionViewModelChanged(double latitude, double longitude, double latitudinalMeters, double longitudinalMeters) {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.MapRegionEvent(latitude, longitude, latitudinalMeters, longitudinalMeters));
    }

    @Override
    public void onPresentAlternateRoutes(NearbyRoute[] routes, boolean showHumanReadable) {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.AlternateRoutesEvent(routes, showHumanReadable));
    }

    @Override
    public void onDismissAlternateRoutes() {
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.DismissAlternatesEvent());
    }

    @Override
    public void onRideCompleted(int status) {
        // Passes false so the am call with the riding-mode tag is skipped, though
        // stopForeground(true) still runs inside stopRiding.
        this.stopRiding(false);
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.RideStatusEvent(status));
    }

    @Override
    public void onRideExpired() {
        this.stopRiding(false);
        org.greenrobot.eventbus.c.a().d(new ItineraryEvents.RideExpiredEvent());
    }

    //
    // LocalBinder methods
    //

    private TransitRide getRide() {
        return this.ride;
    }

    /**
     * The title defaults to "GO Started" when there is no summary. With a summary, its
     * HTML-formatted title is used, and the content text comes from the subtitle, or from text
     * when the subtitle is empty; that text is also set through an ad.c style. A summary with
     * neither leaves no content text.
     */
    private Notification buildNotification(SummaryViewModel summary) {
        ad.d builder = new ad.d(this);
        String title = "GO Started";
        String contentText = null;
        if (summary != null) {
            title = HtmlTextUtils.format(summary.title, this);
            if (!StringUtils.isEmpty(summary.subtitle)) {
                contentText = HtmlTextUtils.format(summary.subtitle, this);
            } else if (!StringUtils.isEmpty(summary.text)) {
                contentText = HtmlTextUtils.format(summary.text, this);
            }

            if (contentText != null) {
                builder.b(contentText)
                        .a(new ad.c().a(contentText));
            }
        }
        builder.a(R.drawable.ic_stat_notify)
                .a(title)
                .d(android.support.v4.content.d.c(this, R.color.primary));

        // Tapping the notification opens TransitActivity with category "riding-mode", through a
        // PendingIntent built by au from TransitActivity and this intent. FLAG_UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent with the same request code.
        Intent resultIntent = new Intent(this, TransitActivity.class);
        resultIntent.putExtra("category", "riding-mode");
        au ab = au.a(this);
        ab.a(TransitActivity.class);
        ab.a(resultIntent);
        PendingIntent nullPendingIntent = ab
                .a(R.id.loader_itineraries, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.a(nullPendingIntent);

        // The stop action sends "stop-go" back to this service, and onStartCommand handles it by
        // stopping the ride.
        Intent intent = new Intent(this, RidingModeService.class);
        intent.setAction("stop-go");
        PendingIntent piSoundSettings = PendingIntent.getService(this, 2133689489, intent, 0);
        builder.a(R.drawable.ic_clear_white_24dp, super.getString(R.string.stop), piSoundSettings);

        return builder.a();
    }

    /**
     * Reads "trip", "context" and "stop" from extras. If the trip plan equals the current one, the
     * method returns at once and keeps the current ride; a different plan stops the old ride
     * first. The new ride gets one forced update, and each leg served by a NearbyRoute records an
     * agency interaction, once per such leg.
     */
    private void startRide(Bundle extras) {
        TripPlan tripPlan = (TripPlan) extras.getSerializable("trip");
        int contextId = extras.getInt("context");
        Stop destination = (Stop) extras.getSerializable("stop");
        if (this.ride != null) {
            if (this.ride.tripPlan.equals(tripPlan)) {
                return;
            }
            this.ride.stop();
        }

        this.ride = new TransitRide(tripPlan, contextId, destination, this);
        this.ride.forceUpdate();

        if (tripPlan != null)
            for (Leg leg : tripPlan.legs) {
                if (leg.service != null && leg.service instanceof NearbyRoute) {
                    TransitLib.addAgencyInteraction(((NearbyRoute) leg.service).getFeedID());
                }
            }
    }

    private void beginRiding() {
        // Does nothing if startRide has not yet created a ride.
        if (this.ride != null) {
            rideActive = true;
            // The first minute check runs a full minute after riding begins.
            this.handler.postDelayed(this, 60 * 1000);

            // A monitor from an earlier ride is unregistered before the new one is made, so only
            // one monitor calls onNetworkConnectionChanged.
            if (this.networkMonitor != null) {
                this.networkMonitor.unregister();
            }
            this.networkMonitor = new NetworkMonitor(this.getApplicationContext());
            this.networkMonitor.setListener(this);

            this.ride.start();
            // Gives the ride the current connectivity right away instead of waiting for a change.
            this.ride.setNetworkConnectionAvailable(this.networkMonitor.isConnected());
            this.activityTracker.start();
            this.motionDetection.start();
            this.batteryAtStart = this.getBatteryLevel();
            this.dataUsageAtStart = TransitLib.getSocketDataUsage();
            // Because this comes after ride.start(), onStartCommand can take its started-ride
            // branch and move the service to the foreground.
            super.startService(new Intent(this, RidingModeService.class));

            // The whole start event is built and logged in one try block, so a JSONException from
            // any put skips the log.
            try {
                JSONObject obj = new JSONObject();
                // The source key holds the whole createStatsObject result as a nested object.
                obj.put(getString(R.string.stats_property_source), createStatsObject());
                obj.put(super.getString(R.string.stats_property_go_sound_setting), TransitLib.getSpeechStringSettings());
                obj.put(getString(R.string.stats_property_connectivity), StatsTracker.getInstance(getApplicationContext()).getConnectivity());
                if (this.ride != null) {
                    obj.put(super.getString(R.string.stats_property_go_predicted_destination), this.ride.isStopPredicted());
                    // A walkDuration of -1 is logged as false; any other value is logged as true.
                    obj.put(super.getString(R.string.stats_property_go_saved_walking_time), this.ride.walkDuration == -1 ? false : true);
                    addRouteStats(obj);
                }
                StatsTracker.getInstance(this).logEvent(R.string.stats_riding_mode, R.string.stats_go_start, obj);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Only the first leg served by a NearbyRoute is recorded, because of the break. For legs walk,
     * bus, train, the bus's fields are written, replacing any earlier values under the same keys.
     */
    private void addRouteStats(JSONObject obj) {
        if (this.ride != null) {
            try {
                for (Leg leg : ride.tripPlan.legs) {
                    if (leg.service != null && leg.service instanceof NearbyRoute) {
                        NearbyRoute route = (NearbyRoute) leg.service;

                        obj.put(getString(R.string.stats_property_agency_name), route.getNetworks());
                        obj.put(getString(R.string.stats_property_route_short_name), route.getName());
                        obj.put(getString(R.string.stats_property_route_mode_name), route.getMode());
                        obj.put(getString(R.string.stats_property_feed_id), route.getFeedID());
                        obj.put(getString(R.string.stats_property_global_route_id), route.getGlobalRouteID());
                        break;
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * The trackers, timer and network monitor stop right away. The ride itself is stopped inside a
     * block posted to the handler, which runs after the current call returns; until then ride
     * still points at the old object and getRide returns it.
     */
    private void stopRiding(boolean removeNotification) {
        rideActive = false;

        this.handler.removeCallbacks(this);

        if (this.networkMonitor != null) {
            this.networkMonitor.unregister();
            this.networkMonitor = null;
        }

        this.activityTracker.stop();
        this.motionDetection.stop();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stats are logged and cleanup runs only for a started ride, but ride is cleared
                // in every case.
                if (ride != null && ride.isStarted) {
                    ride.stop();
                    try {
                        JSONObject obj = createStatsObject();
                        obj.put(getString(R.string.stats_property_go_minutes), TransitRide.getRideMinute());
                        // Locale.US keeps a dot as the decimal separator, so 0.5 becomes "0.50".
                        obj.put(getString(R.string.stats_property_go_completion_percentage), String.format(Locale.US, "%.2f", TransitRide.getRidePercentage()));
                        obj.put(getString(R.string.stats_property_go_state), ride.getState());
                        obj.put(getString(R.string.stats_property_total_leechers), String.valueOf(totalLeechers));
                        obj.put(getString(R.string.stats_property_connectivity), StatsTracker.getInstance(getApplicationContext()).getConnectivity());
                        addRouteStats(obj);

                        float endBattery = getBatteryLevel();
                        // -1 from either reading gives a usage of 0. Otherwise the difference is
                        // in percentage points: 0.80 at start and 0.74 at end gives round(-6.0) =
                        // -6.
                        if (endBattery == -1 || batteryAtStart == -1) {
                            obj.put(getString(R.string.stats_property_go_battery_usage), 0);
                        } else {
                            int batteryUsage = Math.round((endBattery - batteryAtStart) * 100);
                            obj.put(getString(R.string.stats_property_go_battery_usage), batteryUsage);
                        }

                        long dataUsageAtEnd = TransitLib.getSocketDataUsage();
                        if (dataUsageAtEnd == -1 || dataUsageAtStart == -1) {
                            obj.put(getString(R.string.stats_property_go_data_usage), 0);
                        } else {
                            // Integer division of bytes by 1000: a growth of 123,456 gives 123
                            // before formatting.
                            String usagedKb = StringUtils.formatNumber((dataUsageAtEnd - dataUsageAtStart) / 1000, 2);
                            obj.put(getString(R.string.stats_property_go_data_usage), usagedKb);
                        }

                        StatsTracker.getInstance(RidingModeService.this).logEvent(R.string.stats_riding_mode, R.string.stats_go_stop, obj);
                    } catch (JSONException ignored) {
                    }
                    ride.cleanup();
                }
                ride = null;
            }
        });

        if (removeNotification) {
            am.a(this).a("riding-mode", R.id.riding_mode_notification);
        }

        stopForeground(true);
        stopSelf();
    }

    /**
     * registerReceiver with a null receiver returns the sticky battery intent without registering
     * anything. Level 45 on scale 100 gives 0.45, and no intent gives -1.
     */
    private float getBatteryLevel() {
        Intent batteryIntent = super.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        float batteryLevel = 0;
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            batteryLevel = (float) level / (float) scale;
        } else {
            // no battery status available
            return -1;
        }

        return batteryLevel;
    }

    private void refreshRide() {
        if (this.ride != null) {
            this.ride.forceUpdate();
        }
    }

    private void setCustomDestination(Stop destination) {
        if (this.ride != null) {
            this.ride.setDestination(destination);
            StatsTracker.getInstance(this).logEvent(R.string.stats_riding_mode, R.string.stats_go_set_custom_stop_destination, createStatsObject());
        }
    }

    private void setWalkDuration(int duration) {
        if (this.ride != null) {
            this.ride.setWalkDuration(duration);
            StatsTracker.getInstance(this).logEvent(R.string.stats_riding_mode, R.string.stats_go_set_custom_walk_duration, createStatsObject());
        }
    }

    private void setAlarmOffset(int offset) {
        if (this.ride != null) {
            this.ride.setAlarmOffset(offset);
            // An offset of 0 still updates the ride but logs no reminder event.
            if (offset != 0)
                StatsTracker.getInstance(this).logEvent(R.string.stats_riding_mode, R.string.stats_go_set_reminder, createStatsObject());
        }
    }

    /**
     * Maps the ride's context code to a source label: codes 0 to 4 pick nearby cell, nearby
     * placemark, route map, schedule view and trip plan details. No ride, or any other code, gives
     * riding mode. The resolved string is stored under the source key.
     */
    private JSONObject createStatsObject() {
        JSONObject object = new JSONObject();
        int context = R.string.stats_riding_mode;
        if (this.ride != null) {
            switch (this.ride.context) {
                case 0:
                    context = R.string.stats_nearby_cell;
                    break;
                case 1:
                    context = R.string.stats_nearby_placemark;
                    break;
                case 2:
                    context = R.string.stats_route_map;
                    break;
                case 3:
                    context = R.string.stats_schedule_view;
                    break;
                case 4:
                    context = R.string.stats_trip_plan_details;
                    break;
                default:
                    context = R.string.stats_riding_mode;
                    break;
            }
        }

        try {
            object.put(getString(R.string.stats_property_source), getString(context));
        } catch (JSONException ignored) {
        }
        return object;
    }

    private void confirmRidingRoute(NearbyRoute route) {
        if (this.ride != null) {
            this.ride.confirmRidingRoute(route);
        }
    }

    /**
     * Returned to clients from onBind; each method forwards to one of the service's private
     * methods on the caller's thread. The expected order is startRide with a trip bundle, then
     * startRiding, which does nothing without a ride.
     */
    public static class LocalBinder extends Binder {
        /**
         * Holds the service for as long as the binder lives.
         */
        private RidingModeService service;

        LocalBinder(RidingModeService ridingModeService) {
            this.service = ridingModeService;
        }

        public TransitRide getRide() {
            return this.service.getRide();
        }

        public void startRide(Bundle data) {
            this.service.startRide(data);
        }

        public void startRiding() {
            this.service.beginRiding();
        }

        public void stopRiding() {
            this.service.stopRiding(true);
        }

        public void refreshRide() {
            this.service.refreshRide();
        }

        public void setDestination(Stop destination) {
            this.service.setCustomDestination(destination);
        }

        public void setWalkDuration(int seconds) {
            this.service.setWalkDuration(seconds);
        }

        public void setAlarmOffset(int seconds) {
            this.service.setAlarmOffset(seconds);
        }

        public JSONObject getStats() {
            return this.service.createStatsObject();
        }

        public void confirmRoute(NearbyRoute route) {
            this.service.confirmRidingRoute(route);
        }
    }
}
