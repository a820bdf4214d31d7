/*
 * Keeps home-screen app widgets filled with nearby transit routes, refreshed either by a scheduled
 * job (onStartJob) or by intents sent from widget buttons (onStartCommand). Both paths create the
 * WidgetViewModel once. On the main-thread handler they then register five always-on LiveData
 * observers, show a foreground notification on Android O and later, and ask the view model to
 * refresh or to handle the intent. The observers turn each emission into widget updates: route
 * lists become grids of per-route cells, errors replace the grid, loading toggles the loading area
 * and ends the job, route clicks open a deep link, and the stop event detaches everything and
 * stops the service.
 */
package com.calvalio.droid.shared.service;

import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitAppWidgetProvider;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.shared.model.ErrorType;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.ScheduleItinerary;
import com.calvalio.droid.shared.util.BitmapLoader;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.HtmlTextUtils;
import com.calvalio.droid.shared.util.NotificationChannelHelper;
import com.calvalio.droid.shared.view_model.WidgetViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Works as both a JobService and a started service; the fields below are shared by both entry
 * points, and the work they start is posted through handler.
 */
public class WidgetService extends JobService {
    /**
     * Obtained in onCreate; every widget update goes through it.
     */
    private AppWidgetManager appWidgetManager;
    /**
     * Created lazily by ensureViewModel on the first start command or job and kept for the life of
     * the service, so later starts reuse the same LiveData.
     */
    private WidgetViewModel viewModel;
    /**
     * Observers are kept as fields so stopUpdating can remove the exact instances that
     * observeViewModel registered. They are built before handler is assigned, which works because
     * their lambdas read handler only when they run.
     */
    private final Observer<NearbyService[]> servicesObserver = createServicesObserver();
    private final Observer<kotlin.Unit> stopObserver = createStopObserver();
    private final Observer<Boolean> loadingObserver = createLoadingObserver();
    private final Observer<WidgetViewModel.RouteClick> routeClickObserver = createRouteClickObserver();
    private final Observer<WidgetViewModel.ErrorEvent> errorObserver = createRouteDataObserver();
    /**
     * Bound to the main looper; observer work and view-model calls are posted here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Loaded once in onCreate; when null, the real-time indicator is hidden and times are drawn
     * dimmed as if scheduled.
     */
    private Bitmap realTimeWaveBitmap;
    /**
     * Loaded once in onCreate; when null, the favorite mark is not shown even for favorite routes.
     */
    private Bitmap favoriteBitmap;
    /** The job whose refresh is under way, reported finished when it ends; null when none is. */
    private JobParameters jobParameters;

    /**
     * Builds one widget cell from a fresh widget_item layout, so each call starts from the
     * layout's default visibilities; text and icons mostly use the route's foreground detail
     * color.
     */
    private RemoteViews createRouteView(NearbyRoute nearbyRoute) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_item);
        float timeAlpha = 1.0f;
        // Route color with slightly reduced opacity
        remoteViews.setInt(R.id.widget_background, "setBackgroundColor", nearbyRoute.getBackgroundColor(getBaseContext()) & 0xddffffff);
        remoteViews.setTextViewText(R.id.widget_number, nearbyRoute.getShortName());
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP: boxed short names get 17sp, others 27sp.
        if (nearbyRoute.showsBoxedText()) {
            remoteViews.setTextViewTextSize(R.id.widget_number, 2, 17.0f);
        } else {
            remoteViews.setTextViewTextSize(R.id.widget_number, 2, 27.0f);
        }
        remoteViews.setTextColor(R.id.widget_number, nearbyRoute.getForegroundColor(getBaseContext()));
        remoteViews.setTextViewText(R.id.widget_label, nearbyRoute.getCurrentDirection().getStopMergedHeadsign());
        remoteViews.setTextColor(R.id.widget_label, nearbyRoute.getForegroundDetailColor(getBaseContext()));
        // The branch view is only made visible here; a null or empty code leaves it at the layout
        // default.
        if (nearbyRoute.getCurrentDirection().getBranchCode() != null && nearbyRoute.getCurrentDirection().getBranchCode().length() > 0) {
            remoteViews.setTextViewText(R.id.widget_branch, nearbyRoute.getCurrentDirection().getBranchCode());
            remoteViews.setTextColor(R.id.widget_branch, nearbyRoute.getForegroundDetailColor(getBaseContext()));
            remoteViews.setViewVisibility(R.id.widget_branch, View.VISIBLE);
        }
        // Real-time styling needs both a real-time answer for index 0 and the wave bitmap.
        // Otherwise the time alpha drops to 0.6 (153 of 255) on white text or 0.4 (102) on dark
        // text.
        if (!nearbyRoute.getCurrentDirection().isRealTime(0) || this.realTimeWaveBitmap == null) {
            remoteViews.setViewVisibility(R.id.widget_realtime, View.GONE);
            // Scheduled (non real-time) times are shown dimmed
            if (nearbyRoute.shouldUseWhiteAsTextColor()) {
                timeAlpha = 0.6f;
            } else {
                timeAlpha = 0.4f;
            }
        } else {
            remoteViews.setViewVisibility(R.id.widget_realtime, View.VISIBLE);
            remoteViews.setBitmap(R.id.widget_rt_wave, "setImageBitmap", this.realTimeWaveBitmap);
            remoteViews.setInt(R.id.widget_rt_wave, "setColorFilter", nearbyRoute.getForegroundDetailColor(getBaseContext()));
        }
        if (nearbyRoute.isFavorite() && this.favoriteBitmap != null) {
            remoteViews.setViewVisibility(R.id.widget_favorite, View.VISIBLE);
            remoteViews.setBitmap(R.id.widget_favorite_image, "setImageBitmap", this.favoriteBitmap);
            remoteViews.setInt(R.id.widget_favorite_image, "setColorFilter", nearbyRoute.getForegroundDetailColor(getBaseContext()));
        }
        int foregroundDetailColor = nearbyRoute.getForegroundDetailColor(getBaseContext());
        // Rebuilds the detail color with the chosen alpha; real-time keeps 1.0, which gives 255,
        // fully opaque.
        remoteViews.setTextColor(R.id.widget_time, Color.argb((int) (timeAlpha * 255.0f), Color.red(foregroundDetailColor), Color.green(foregroundDetailColor), Color.blue(foregroundDetailColor)));
        remoteViews.setTextViewText(R.id.widget_time, getArrivalTimesText(nearbyRoute));
        // Clicking the cell sends a click intent back to this service rather than opening the app
        // directly.
        remoteViews.setOnClickPendingIntent(R.id.widget_parent, createRouteClickIntent((NearbyService) nearbyRoute));
        // Images are bound only when the route has at least one, but spacers are set either way.
        if (nearbyRoute.getImageLeft() != null || nearbyRoute.getImageRight() != null) {
            bindRouteImages(nearbyRoute, remoteViews);
        }
        updateImageSpacers(nearbyRoute, remoteViews);
        remoteViews.setInt(R.id.widget_alerts, "setColorFilter", nearbyRoute.getForegroundDetailColor(getBaseContext()));
        // Both branches keep the time visible; only the alert icon depends on hasAlert.
        if (hasAlert(nearbyRoute)) {
            remoteViews.setViewVisibility(R.id.widget_time, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_alerts, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.widget_time, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_alerts, View.GONE);
        }
        remoteViews.setContentDescription(R.id.widget_parent, HtmlTextUtils.format(nearbyRoute.getCurrentDirection().accessibilityString.getValue(), this));
        return remoteViews;
    }

    /**
     * Redraws every valid widget from one services array. The index runs across widgets rather
     * than per widget, so the next widget continues where the previous one stopped: with two
     * one-column, two-row widgets and five routes, the first shows routes 0 and 1 and the second
     * shows 2 and 3.
     */
    private void updateWidgets(NearbyService[] services) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
        remoteViews.setOnClickPendingIntent(R.id.refresh_widget_linear, createRefreshIntent());
        int index = 0;
        for (Integer widgetId : getWidgetIds()) {
            // The single RemoteViews is reused for every widget; clearing here stops the previous
            // widget's rows from piling up.
            remoteViews.removeAllViews(R.id.widget_container_layout);
            Bundle appWidgetOptions = this.appWidgetManager.getAppWidgetOptions(widgetId);
            // One row per 90dp of height and one column per 200dp of width, at least one of each
            int rows = Math.max(Math.max((appWidgetOptions.getInt(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "appWidgetMaxHeight" : "appWidgetMinHeight", 90) - 15) / 90, 1), 1);
            // A max width of 420 gives 420 / 200 = 2 columns; the default 200 gives 1.
            int columns = Math.max(Math.max(appWidgetOptions.getInt("appWidgetMaxWidth", 200) / 200, 1), 1);
            // First route drawn in this widget; its colors tint the refresh bar.
            NearbyService service = null;
            for (int row = 0; row < rows; row++) {
                RemoteViews rowViews = new RemoteViews(getPackageName(), R.layout.widget_layout_horizontal);
                for (int column = 0; column < columns; column++) {
                    // Once the array runs out, the remaining cells stay empty, yet each row is
                    // still added.
                    if (services != null && services.length > index) {
                        NearbyService nearbyService = services[index];
                        index++;
                        if (nearbyService != null && (nearbyService instanceof NearbyRoute)) {
                            if (service == null) {
                                service = nearbyService;
                            }
                            rowViews.addView(R.id.widget_layout, createRouteView((NearbyRoute) nearbyService));
                        } else {
                            // Entries that are not routes don't use up a cell
                            column--;
                        }
                    }
                }
                remoteViews.addView(R.id.widget_container_layout, rowViews);
            }
            // Without a route in this widget, no tint is applied here.
            if (service != null) {
                remoteViews.setInt(R.id.refresh_widget_background, "setBackgroundColor", service.getBackgroundColor(getBaseContext()) & 0xddffffff);
                remoteViews.setTextColor(R.id.last_updated_text, service.getForegroundDetailColor(getBaseContext()));
                remoteViews.setInt(R.id.refresh_icon, "setColorFilter", service.getForegroundDetailColor(getBaseContext()));
            }
            // The footer shows the current time in the device's chosen time format.
            remoteViews.setTextViewText(R.id.last_updated_text, getBaseContext().getString(R.string.last_updated_at, DateFormat.getTimeFormat(getBaseContext()).format(new Date())));
            this.appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    /**
     * Renders route lists on the main thread; null emissions are ignored, so the widgets keep
     * their last content.
     */
    private Observer<NearbyService[]> createServicesObserver() {
        return services -> {
            if (services != null) {
                handler.post(() -> updateWidgets(services));
            }
        };
    }

    /**
     * Route clicks reported by the view model open the route screen; null is ignored.
     */
    private Observer<WidgetViewModel.RouteClick> createRouteClickObserver() {
        return routeClick -> {
            if (routeClick != null) {
                handler.post(() -> openRoute(routeClick));
            }
        };
    }

    /**
     * Any stop event, whatever its value, detaches the observers and ends the service.
     */
    private Observer<kotlin.Unit> createStopObserver() {
        return unit -> stopUpdating();
    }

    /**
     * The refresh button sends a TRANSIT_APPWIDGET_REFRESH intent to this service, and
     * onStartCommand passes it to the view model. From O on the intent starts a foreground
     * service, matching startForegroundNotification, and is made immutable; older versions use a
     * plain service start.
     */
    private PendingIntent createRefreshIntent() {
        Intent intent = new Intent(this, WidgetService.class);
        intent.setAction("TRANSIT_APPWIDGET_REFRESH");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(this, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getService(this, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Fetched from the provider on every call, so widgets added or removed since the last update
     * are reflected.
     */
    private ArrayList<Integer> getWidgetIds() {
        return TransitAppWidgetProvider.getValidWidgetIds(getApplicationContext());
    }

    /**
     * Lazy so that both onStartCommand and onStartJob can call it.
     */
    private void ensureViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new WidgetViewModel(getApplication());
        }
    }

    /**
     * Job path: the same setup as onStartCommand, but it asks for a refresh instead of handling an
     * intent.
     */
    private void refreshFromJob() {
        ensureViewModel();
        this.handler.post(() -> {
            startUpdating();
            viewModel.refresh();
        });
    }

    /**
     * Runs on every start, so observeForever is handed the same observer instances each time.
     */
    private void startUpdating() {
        startForegroundNotification();
        observeViewModel();
    }

    /**
     * Acts only on O and later. The notification's single action sends TRANSIT_APPWIDGET_RESET
     * back to this service. The channels are created first because the builder names the "widget"
     * channel; priority -1 is PRIORITY_LOW, and setWhen(0) fixes the shown timestamp.
     */
    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, WidgetService.class);
            intent.setAction("TRANSIT_APPWIDGET_RESET");
            PendingIntent foregroundService = PendingIntent.getForegroundService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            NotificationChannelHelper.createChannels(this);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "widget");
            builder.setPriority(-1);
            builder.setSmallIcon(R.drawable.stat_notify);
            builder.setOngoing(true);
            builder.setCategory("service");
            builder.setWhen(0L);
            builder.addAction(R.drawable.ic_clear_white_24dp, getString(R.string.android_widget_notification_summary_action), foregroundService);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setSummaryText(getString(R.string.android_widget_notification_summary_text));
            style.bigText(getString(R.string.android_widget_notification_summary_big_text));
            builder.setStyle(style);
            startForeground(R.id.widget_notification, builder.build());
        }
    }

    /**
     * Undoes observeViewModel. A pending job is finished without rescheduling, and jobParameters
     * is cleared so the loading observer cannot finish it a second time; then the service stops.
     */
    private void stopUpdating() {
        this.viewModel.getRouteClick().removeObserver(this.routeClickObserver);
        this.viewModel.getStopEvent().removeObserver(this.stopObserver);
        this.viewModel.getServices().removeObserver(this.servicesObserver);
        this.viewModel.getLoading().removeObserver(this.loadingObserver);
        this.viewModel.getError().removeObserver(this.errorObserver);
        if (this.jobParameters != null) {
            jobFinished(this.jobParameters, false);
            this.jobParameters = null;
        }
        stopSelf();
    }

    /**
     * observeForever is used because the service is not a lifecycle owner; the observers stay
     * attached until stopUpdating removes them, and load starts only after all five are
     * registered.
     */
    private void observeViewModel() {
        this.viewModel.getRouteClick().observeForever(this.routeClickObserver);
        this.viewModel.getStopEvent().observeForever(this.stopObserver);
        this.viewModel.getServices().observeForever(this.servicesObserver);
        this.viewModel.getLoading().observeForever(this.loadingObserver);
        this.viewModel.getError().observeForever(this.errorObserver);
        this.viewModel.load(getApplicationContext());
    }

    /**
     * Enters the foreground at once, since a service started through getForegroundService must
     * call startForeground soon after starting, then loads the two indicator bitmaps shared by
     * every route cell.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
        this.appWidgetManager = AppWidgetManager.getInstance(this);
        this.realTimeWaveBitmap = BitmapLoader.load(getApplicationContext(), Integer.valueOf(R.drawable.real_time_wave));
        this.favoriteBitmap = BitmapLoader.load(getApplicationContext(), Integer.valueOf(R.drawable.route_action_favorite));
    }

    /**
     * Handles refresh, click and reset intents; the view model decides what each action does.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ensureViewModel();
        this.handler.post(() -> {
            startUpdating();
            viewModel.handleIntent(intent);
        });
        // 2 is START_NOT_STICKY, so the system does not recreate the service after killing it.
        return 2;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Kept so the loading observer or stopUpdating can finish this job later.
        this.jobParameters = jobParameters;
        refreshFromJob();
        // Returning true keeps the job running until jobFinished, called when the refresh stops
        // loading (with routes or an error) or the service stops.
        return true;
    }

    /**
     * Returning false asks the system not to reschedule a job it stops early.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    /**
     * Shows an error in every valid widget and re-adds the loading layout to its container.
     * Tapping the error opens TransitActivity, and the refresh bar reads "refresh" and keeps its
     * refresh intent. MESSAGE errors show messageId; other types show their own title.
     */
    protected void showError(ErrorType errorType, int messageId) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
        Iterator<Integer> iterator = getWidgetIds().iterator();
        while (iterator.hasNext()) {
            // The same RemoteViews is reused for each widget, so both containers are cleared
            // before refilling.
            remoteViews.removeAllViews(R.id.widget_container_layout);
            remoteViews.addView(R.id.widget_container_layout, new RemoteViews(getPackageName(), R.layout.widget_error_layout));
            remoteViews.removeAllViews(R.id.widget_loading_container_layout);
            remoteViews.addView(R.id.widget_loading_container_layout, new RemoteViews(getPackageName(), R.layout.widget_loading_layout));
            remoteViews.setOnClickPendingIntent(R.id.widget_error, PendingIntent.getActivity(this, 0, new Intent(this, TransitActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            if (errorType == ErrorType.MESSAGE) {
                remoteViews.setTextViewText(R.id.widget_error_text, getString(messageId));
            } else {
                remoteViews.setTextViewText(R.id.widget_error_text, getString(errorType.getTitleId()));
            }
            remoteViews.setTextViewText(R.id.last_updated_text, getBaseContext().getString(R.string.refresh));
            remoteViews.setOnClickPendingIntent(R.id.refresh_widget_linear, createRefreshIntent());
            this.appWidgetManager.updateAppWidget(iterator.next().intValue(), remoteViews);
        }
    }

    /**
     * Joins up to three times below 90, each parsed as an integer. Given times 3, 12, 25, 40 and
     * 120, the result is "3, 12 & 25" plus a space and the abbreviated minute string: 40 is
     * dropped by the count and 120 by the limit. The first separator is a comma and later ones an
     * ampersand.
     */
    protected String getArrivalTimesText(NearbyRoute nearbyRoute) {
        StringBuilder sb = new StringBuilder();
        if (!(nearbyRoute == null || nearbyRoute.getCurrentDirection() == null || nearbyRoute.getCurrentDirection().getScheduleItineraries() == null)) {
            ScheduleItinerary[] scheduleItineraries = nearbyRoute.getCurrentDirection().getScheduleItineraries();
            int length = scheduleItineraries.length;
            boolean useAmpersand = false;
            int i = 0;
            int count = 0;
            // Up to three departures within the next 90 minutes
            while (i < length) {
                String time = scheduleItineraries[i].getTime();
                try {
                    // Empty times are skipped before parsing, and non-numeric ones throw and fall
                    // into the empty catch; negative numbers pass the limit.
                    if (!TextUtils.isEmpty(time) && Integer.parseInt(time) < 90 && count < 3) {
                        if (sb.length() > 0) {
                            sb.append(useAmpersand ? " & " : ", ");
                            useAmpersand = true;
                        }
                        sb.append(time);
                        count++;
                    }
                } catch (NumberFormatException e) {
                }
                i++;
            }
        }
        // With no usable time, the out-of-service string stands alone, with no unit.
        if (sb.length() == 0) {
            sb.append(getString(R.string.out_of_service));
        } else {
            sb.append(" ");
            sb.append(getString(R.string.multiple_abbreviated_minute));
        }
        return sb.toString();
    }

    /**
     * An alert shows when the direction flags one in place of the ETA or on the route name, or
     * when any itinerary flags one on the headsign. Null itineraries and no flags mean no alert.
     */
    private boolean hasAlert(NearbyRoute nearbyRoute) {
        if (nearbyRoute.getCurrentDirection().isShowsAlertInsteadOfETA() || nearbyRoute.getCurrentDirection().isShowsAlertOnRouteNameForItinerary()) {
            return true;
        }
        ScheduleItinerary[] scheduleItineraries = nearbyRoute.getCurrentDirection().getScheduleItineraries();
        if (scheduleItineraries == null) {
            return false;
        }
        for (ScheduleItinerary scheduleItinerary : scheduleItineraries) {
            if (scheduleItinerary.isShowsAlertOnHeadsign()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the loading area with partial updates, so the rest of each widget stays as last
     * drawn. A false or null value also finishes the pending job, so a job ends once its refresh
     * stops loading.
     */
    private Observer<Boolean> createLoadingObserver() {
        return loading -> {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
            if (loading == null || !loading.booleanValue()) {
                // The loading indicator and the refresh
                // button take turns in the same place.
                remoteViews.setViewVisibility(R.id.loading_container, View.GONE);
                remoteViews.setViewVisibility(R.id.refresh_widget_linear, View.VISIBLE);
                if (jobParameters != null) {
                    jobFinished(jobParameters, false);
                    jobParameters = null;
                }
            } else {
                remoteViews.setViewVisibility(R.id.loading_container, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.refresh_widget_linear, View.GONE);
            }
            Iterator<Integer> iterator = getWidgetIds().iterator();
            while (iterator.hasNext()) {
                appWidgetManager.partiallyUpdateAppWidget(iterator.next().intValue(), remoteViews);
            }
        };
    }

    private void openRoute(WidgetViewModel.RouteClick routeClick) {
        Intent intent = new Intent(this, TransitLaunchActivity.class);
        intent.setData(Uri.parse("transit://" + TransitLaunchActivity.Deeplink.ROUTE.host + "/" + routeClick.getRouteId() + "?direction_id=" + routeClick.getDirectionId()));
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            activity.send();
        } catch (PendingIntent.CanceledException unused) {
        }
    }

    /**
     * Tints both images with the route's foreground color and shows the full name until
     * ImageLoader reports bitmaps. Then the first bitmap fills the left image and the second the
     * right, any missing one is hidden, and the short name returns. A null list leaves the full
     * name in place.
     */
    private void bindRouteImages(NearbyRoute nearbyRoute, RemoteViews remoteViews) {
        remoteViews.setInt(R.id.widget_image_left, "setColorFilter", nearbyRoute.getForegroundColor(getBaseContext()));
        remoteViews.setInt(R.id.widget_image_right, "setColorFilter", nearbyRoute.getForegroundColor(getBaseContext()));
        // The full name is shown until the route images are loaded
        remoteViews.setTextViewText(R.id.widget_number, nearbyRoute.getName());
        ImageLoader.forRoute(nearbyRoute).load(this, (done, bitmaps) -> {
            if (bitmaps != null) {
                if (bitmaps.size() > 0) {
                    remoteViews.setImageViewBitmap(R.id.widget_image_left, bitmaps.get(0));
                    remoteViews.setViewVisibility(R.id.widget_image_left, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.widget_image_left, View.GONE);
                }
                if (bitmaps.size() > 1) {
                    remoteViews.setImageViewBitmap(R.id.widget_image_right, bitmaps.get(1));
                    remoteViews.setViewVisibility(R.id.widget_image_right, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.widget_image_right, View.GONE);
                }
                remoteViews.setTextViewText(R.id.widget_number, nearbyRoute.getShortName());
            }
        });
    }

    /**
     * Targets the next direction: current index 1 of 2 directions gives (1 + 1) % 2 = 0, wrapping
     * to the first, and services without directions send 0. The directions array must be non-empty
     * because its length is the divisor. The id is read through a NearbyRoute cast, so only routes
     * may be passed.
     */
    private PendingIntent createRouteClickIntent(NearbyService nearbyService) {
        int position = 0;
        // A click switches to the next direction of the route
        if (nearbyService instanceof NearbyService.DirectionedService) {
            NearbyService.DirectionedService directionedService = (NearbyService.DirectionedService) nearbyService;
            position = (directionedService.getCurrentDirectionIndex() + 1) % directionedService.getDirections().length;
        }
        Intent intent = new Intent(this, WidgetService.class);
        intent.setAction("TRANSIT_APPWIDGET_CLICK");
        intent.putExtra("id", ((NearbyRoute) nearbyService).getGlobalRouteID());
        intent.putExtra("position", position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(this, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getService(this, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Error events are shown on the main thread; null is ignored.
     */
    private Observer<WidgetViewModel.ErrorEvent> createRouteDataObserver() {
        return errorEvent -> {
            if (errorEvent != null) {
                handler.post(() -> showError(errorEvent.getErrorType(), errorEvent.getMessageId()));
            }
        };
    }

    /**
     * With a short name, each spacer follows its own image. Without one, the left spacer is hidden
     * and the right one shows only when both images exist, so a route with two images and no short
     * name keeps only the right spacer.
     */
    private void updateImageSpacers(NearbyRoute nearbyRoute, RemoteViews remoteViews) {
        if (!TextUtils.isEmpty(nearbyRoute.getShortName())) {
            if (nearbyRoute.getImageLeft() != null) {
                remoteViews.setViewVisibility(R.id.widget_image_left_spacer, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.widget_image_left_spacer, View.GONE);
            }
            if (nearbyRoute.getImageRight() != null) {
                remoteViews.setViewVisibility(R.id.widget_image_right_spacer, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.widget_image_right_spacer, View.GONE);
            }
        } else {
            remoteViews.setViewVisibility(R.id.widget_image_left_spacer, View.GONE);
            if (nearbyRoute.getImageLeft() == null || nearbyRoute.getImageRight() == null) {
                remoteViews.setViewVisibility(R.id.widget_image_right_spacer, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.widget_image_right_spacer, View.VISIBLE);
            }
        }
    }
}
