/*
 * Keeps a nearby-routes home screen widget up to date from a started Android service. onCreate
 * enters the foreground where the platform allows it, turns two drawables into bitmaps and posts
 * initRunnable. onStartCommand and onBind create the NearbyDataStore on first use and post their
 * work to the main-thread handler. registerListeners attaches four NearbyListener observers to the
 * store and starts it. updateWidgets fills every widget id with a grid of route cells built by
 * createWidgetCellLayout, and it reads appWidgetManager and the bitmaps that onCreate set. Cell
 * taps send NEARBY_WIDGET_CLICK and watermark taps send NEARBY_WIDGET_REFRESH back to this same
 * service.
 */
package com.calvalio.droid.widget.nearby_widget.service;

import tasks.ServiceCommand;

import tasks.WidgetUpdateTask;

import nearbywidget.NearbyListener;
import nearbywidget.RouteImageCallback;
import nearbywidget.WidgetRefreshRunnable;

import nearbydata.NearbyDataStore;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.ScheduleItinerary;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.BitmapUtils;
import com.calvalio.droid.shared.util.HtmlTextUtils;
import com.calvalio.droid.shared.util.NotificationChannelHelper;
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider;

import java.util.Date;

public class NearbyWidgetService extends Service {
    public static final int ZERO_VALUE = 0;
    public final NearbyListener thirdListener = new NearbyListener(this, 3);
    public final NearbyListener firstListener = new NearbyListener(this, 1);
    public final NearbyListener zeroListener = new NearbyListener(this, ZERO_VALUE);
    public final NearbyListener secondListener = new NearbyListener(this, 2);
    /**
     * Bound to the main looper, so every runnable posted by onCreate, onBind and onStartCommand
     * runs on the UI thread, one after another.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true only after startForeground succeeds. It stays false below Android O and when
     * startForeground throws a SecurityException.
     */
    public boolean isForeground = false;
    /**
     * Created on first use by onBind or onStartCommand. registerListeners and unregisterListeners
     * dereference it without a null check, so they depend on one of those having run first.
     */
    public NearbyDataStore nearbyDataStore;
    public AppWidgetManager appWidgetManager;
    public final WidgetRefreshRunnable initRunnable = new WidgetRefreshRunnable(this, ZERO_VALUE);
    /**
     * Drawn into bitmaps once in onCreate and shared by every cell. A null bitmap makes
     * createWidgetCellLayout skip that icon.
     */
    public Bitmap realTimeBitmap;
    public Bitmap pinnedBitmap;

    /**
     * Builds one RemoteViews tree and reuses it for each widget. Its container is cleared at the
     * start of each pass, then refilled and pushed with updateAppWidget. A null or empty array
     * leaves the grid empty but still sets the time header.
     */
    public static void updateWidgets(NearbyWidgetService service, NearbyService[] nearbyServices) {
        RemoteViews remoteViews = new RemoteViews(service.getPackageName(), R.layout.listview_widget);
        remoteViews.setOnClickPendingIntent(R.id.widget_watermark, service.getRefreshPendingIntent());
        StatsManager statsManager = StatsManager.getInstance(service.getApplication());
        // Shared by all widgets, so each widget continues where the previous one stopped
        int index = 0;
        for (int appWidgetId : NearbyAppWidgetProvider.getWidgetIds(service.getApplicationContext())) {
            remoteViews.removeAllViews(R.id.viewcontainer);
            Bundle options = service.appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Rows and columns depend on the size of this widget instance, so two widgets of
            // different sizes take different numbers of entries from the shared index.
            MetaValue metaValue = calculateMetaValue(service, options);

            NearbyService firstNearbyService = null;
            for (int i = 0; i < metaValue.rows; i++) {
                RemoteViews widgetHorizontalLayout = new RemoteViews(service.getPackageName(), R.layout.horizontal_widget);
                for (int j = 0; j < metaValue.columns; j++) {
                    // Once the array runs out, j is not decremented, so the inner loop still ends.
                    // Later rows are added as empty horizontal layouts.
                    if (nearbyServices == null || nearbyServices.length <= index) {
                        continue;
                    }
                    NearbyService nearbyService = nearbyServices[index++];
                    if (!(nearbyService instanceof NearbyRoute nearbyRoute)) {
                        // Entries that aren't routes don't take a cell
                        j--;
                        continue;
                    }
                    // The header takes its colors from the first route actually placed in this
                    // widget. It is not necessarily the first entry in the array.
                    if (firstNearbyService == null) firstNearbyService = nearbyService;
                    RemoteViews widgetCellLayout = createWidgetCellLayout(service, nearbyRoute);

                    widgetHorizontalLayout.addView(R.id.widget_marginContainer, widgetCellLayout);
                    statsManager.recordView(nearbyService);
                }
                remoteViews.addView(R.id.viewcontainer, widgetHorizontalLayout);
            }

            if (firstNearbyService != null) {
                remoteViews.setInt(R.id.widget_header, "setBackgroundColor",
                        firstNearbyService.getBackgroundColor(service.getBaseContext()) & 0xddffffff);
                remoteViews.setTextColor(R.id.widget_header_text,
                        firstNearbyService.getForegroundColor(service.getBaseContext()));
                remoteViews.setInt(R.id.widget_header_icon, "setColorFilter", firstNearbyService.getForegroundColor(service.getBaseContext()));
            }
            remoteViews.setTextViewText(R.id.widget_header_text, service.getBaseContext().
                    getString(R.string.panel_title, DateFormat.getTimeFormat(service.getBaseContext()).format(new Date())));
            service.appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Fills one route cell with the title, direction, up to three departure times, the real-time
     * and pinned icons, the side images and the alert icon. The cell's click intent cycles to the
     * route's next direction.
     */
    private static RemoteViews createWidgetCellLayout(NearbyWidgetService service, NearbyRoute nearbyRoute) {
        RemoteViews sectionStackedLayout = new RemoteViews(service.getPackageName(), R.layout.widget_section);
        applyBackgroundColor(service, nearbyRoute, sectionStackedLayout);

        sectionStackedLayout.setTextViewText(R.id.widgetListRowTitle, nearbyRoute.getDisplayShortName());
        // Routes drawn with boxed text get a smaller 17sp title. The others get 27sp.
        if (nearbyRoute.showsBoxedText())
            sectionStackedLayout.setTextViewTextSize(R.id.widgetListRowTitle, TypedValue.COMPLEX_UNIT_SP, 17);
        else
            sectionStackedLayout.setTextViewTextSize(R.id.widgetListRowTitle, TypedValue.COMPLEX_UNIT_SP, 27);
        sectionStackedLayout.setTextColor(R.id.widgetListRowTitle,
                nearbyRoute.getForegroundColor(service.getBaseContext()));

        setDirectionText(service, nearbyRoute, sectionStackedLayout);

        float textColorOpacity = 1;
        // The real-time icon needs both a real-time direction and a loaded bitmap. Otherwise the
        // icon is hidden and the time text is dimmed.
        if (nearbyRoute.getCurrentDirection().isRealTime(ZERO_VALUE) && service.realTimeBitmap != null) {
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowRealTimeImageParent, View.VISIBLE);
            sectionStackedLayout.setBitmap(R.id.widgetListRowRealTimeImage, "setImageBitmap", service.realTimeBitmap);
            sectionStackedLayout.setInt(R.id.widgetListRowRealTimeImage, "setColorFilter",
                    nearbyRoute.getForegroundColor(service.getBaseContext()));
        } else {
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowRealTimeImageParent, View.GONE);
            // White text is dimmed less than dark text: 0.6 versus 0.4 opacity.
            if (nearbyRoute.shouldUseWhiteAsTextColor())
                textColorOpacity = 0.6f;
            else
                textColorOpacity = 0.4f;
        }

        if (nearbyRoute.isPinned() && service.pinnedBitmap != null) {
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowPinnedImageParent, View.VISIBLE);
            sectionStackedLayout.setBitmap(R.id.widgetListRowPinnedImage, "setImageBitmap", service.pinnedBitmap);
            sectionStackedLayout.setInt(R.id.widgetListRowPinnedImage, "setColorFilter",
                    nearbyRoute.getForegroundColor(service.getBaseContext()));
        }

        int textColor = nearbyRoute.getForegroundColor(service.getBaseContext());
        // The opacity becomes the alpha byte: 1 gives 255, 0.6 gives 153, and 0.4 gives 102. The
        // RGB parts of the foreground color are kept.
        sectionStackedLayout.setTextColor(R.id.widgetListRowTime, Color.argb((int) (textColorOpacity * 0xff),
                Color.red(textColor), Color.green(textColor), Color.blue(textColor)));

        StringBuilder itineraryTimes = new StringBuilder();
        if ((nearbyRoute.getCurrentDirection() != null) && (nearbyRoute.getCurrentDirection().getScheduleItineraries() != null)) {
            int seenTimesCount = 0;
            boolean comma = false;
            ScheduleItinerary[] scheduleItineraries = nearbyRoute.getCurrentDirection().getScheduleItineraries();
            // Keeps at most the first three times that are non-empty, numeric and below 90. Times
            // 90 or above, empty strings and non-numeric strings are skipped without using a slot.
            for (ScheduleItinerary scheduleItinerary : scheduleItineraries) {
                String containedTime = scheduleItinerary.getTime();

                try {
                    if (TextUtils.isEmpty(containedTime))
                        continue;
                    int containedValue = Integer.parseInt(containedTime);
                    if (containedValue >= 90) continue;

                    // With three times already taken, later itineraries are still iterated but
                    // only skipped. The loop does not break.
                    if (seenTimesCount >= 3) continue;
                    if (itineraryTimes.length() > 0) {
                        // The first separator is ", " and every later one is " & ". For example,
                        // "2", "5" and "9" give "2, 5 & 9", and "2" and "5" give "2, 5".
                        itineraryTimes.append(comma ? " & " : ", ");
                        comma = true;
                    }
                    itineraryTimes.append(containedTime);
                    seenTimesCount++;
                } catch (NumberFormatException e) {
                    //Non-numeric times are skipped
                }
            }
        }
        // When no time survives the filter, one fallback string replaces the list. Otherwise a
        // second string is appended after a space.
        if (itineraryTimes.length() == 0)
            itineraryTimes.append(service.getString(R.string.panel_time_no_1));
        else
            itineraryTimes.append(" ").append(service.getString(R.string.panel_time_no_many));
        sectionStackedLayout.setTextViewText(R.id.widgetListRowTime, itineraryTimes.toString());

        // The tap moves to the next direction and wraps around. With three directions and index 2
        // current, (2 + 1) % 3 gives 0.
        int newIndex = (nearbyRoute.getCurrentDirectionIndex() + 1) % nearbyRoute.getDirections().length;

        Intent startServiceIntent = new Intent(service, NearbyWidgetService.class);
        startServiceIntent.setAction("NEARBY_WIDGET_CLICK");
        startServiceIntent.putExtra("id", nearbyRoute.getGlobalRouteID());
        startServiceIntent.putExtra("position", newIndex);
        // On Android O and later the service has to be started as a foreground service. This is
        // why onCreate calls startForegroundNotification. FLAG_UPDATE_CURRENT replaces the extras
        // of an existing matching PendingIntent instead of keeping stale ones.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                PendingIntent.getForegroundService(service,
                        startServiceIntent.hashCode(), startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                PendingIntent.getService(service,
                        startServiceIntent.hashCode(), startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        sectionStackedLayout.setOnClickPendingIntent(R.id.widget_button, pendingIntent);

        // When a route has a left or right image, the title falls back to getShortName. The loader
        // then gets "" for a missing side, and RouteImageCallback receives this cell's RemoteViews
        // together with the route.
        if ((nearbyRoute.getImageLeft() != null) || (nearbyRoute.getImageRight() != null)) {
            sectionStackedLayout.setInt(R.id.imageview_left, "setColorFilter",
                    nearbyRoute.getForegroundColor(service.getBaseContext()));
            sectionStackedLayout.setInt(R.id.imageview_right, "setColorFilter",
                    nearbyRoute.getForegroundColor(service.getBaseContext()));

            sectionStackedLayout.setTextViewText(R.id.widgetListRowTitle, nearbyRoute.getShortName());
            ImageLoader imageLoader = new ImageLoader(nearbyRoute.getImageLeft() == null ? "" : nearbyRoute.getImageLeft(),
                    nearbyRoute.getImageRight() == null ? "" : nearbyRoute.getImageRight());
            imageLoader.load(service, new RouteImageCallback(ZERO_VALUE, sectionStackedLayout, nearbyRoute));
        }

        // With a display short name, each side's container shows only if that side has an image.
        // Without one, the left side is always hidden and the right side shows only when both
        // images exist.
        if (!TextUtils.isEmpty(nearbyRoute.getDisplayShortName())) {
            if (nearbyRoute.getImageLeft() != null)
                sectionStackedLayout.setViewVisibility(R.id.imageview_left_parent, View.VISIBLE);
            else
                sectionStackedLayout.setViewVisibility(R.id.imageview_left_parent, View.GONE);
            if (nearbyRoute.getImageRight() != null)
                sectionStackedLayout.setViewVisibility(R.id.imageview_right_parent, View.VISIBLE);
            else
                sectionStackedLayout.setViewVisibility(R.id.imageview_right_parent, View.GONE);
        } else {
            sectionStackedLayout.setViewVisibility(R.id.imageview_left_parent, View.GONE);
            if ((nearbyRoute.getImageLeft() != null) && (nearbyRoute.getImageRight() != null))
                sectionStackedLayout.setViewVisibility(R.id.imageview_right_parent, View.VISIBLE);
            else
                sectionStackedLayout.setViewVisibility(R.id.imageview_right_parent, View.GONE);
        }

        sectionStackedLayout.setInt(R.id.widgetListRowIcon, "setColorFilter",
                nearbyRoute.getForegroundColor(service.getBaseContext()));

        // An alert at the direction level always shows the alert icon. Otherwise the icon shows
        // only if some itinerary has a headsign alert. The time row is visible in both branches.
        if (nearbyRoute.getCurrentDirection().isShowsAlertInsteadOfETA() ||
                nearbyRoute.getCurrentDirection().isShowsAlertOnRouteNameForItinerary()) {
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowTime, View.VISIBLE);
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowIcon, View.VISIBLE);
        } else {
            boolean showsAlert = false;
            // Null itineraries are replaced by an empty array, so the loop simply finds no alert.
            for (ScheduleItinerary it : nearbyRoute.getCurrentDirection().getScheduleItineraries() != null
                    ? nearbyRoute.getCurrentDirection().getScheduleItineraries() : new ScheduleItinerary[0]) {
                if (it.isShowsAlertOnHeadsign()) {
                    showsAlert = true;
                    break;
                }
            }
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowTime, View.VISIBLE);
            sectionStackedLayout.setViewVisibility(R.id.widgetListRowIcon, showsAlert ? View.VISIBLE : View.GONE);
        }

        // The accessibility text is formatted through HtmlTextUtils before it becomes the cell
        // button's content description.
        sectionStackedLayout.setContentDescription(R.id.widget_button,
                HtmlTextUtils.format(nearbyRoute.getCurrentDirection().accessibilityString.getValue(), service));
        return sectionStackedLayout;
    }

    /**
     * Portrait reads the max height and min width; landscape the min height and max width.
     * Defaults are 90 and 200.
     */
    private static MetaValue calculateMetaValue(NearbyWidgetService service, Bundle appWidgetOptions) {
        int maxHeight;
        int maxWidth;
        if (service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            maxHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 90);
            maxWidth = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 200);
        } else {
            maxHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 90);
            maxWidth = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 200);
        }


        // The 15 units are subtracted from the height before dividing it into 90-unit rows, and
        // the width is split into 200-unit columns. A 200 by 450 widget gives (200 - 15) / 90 = 2
        // rows and 450 / 200 = 2 columns.
        int rows = (maxHeight - 15) / 90;
        int columns = maxWidth / 200;
        MetaValue metaValue = new MetaValue();
        // The defaults give (90 - 15) / 90 = 0 rows, so the floor of 1 guarantees at least one row
        // and one column.
        metaValue.rows = Math.max(rows, 1);
        metaValue.columns = Math.max(columns, 1);
        return metaValue;
    }

    private static void applyBackgroundColor(NearbyWidgetService service, NearbyRoute nearbyRoute,
                                             RemoteViews sectionStackedLayout) {
        sectionStackedLayout.setInt(R.id.widget_section_parent, "setBackgroundColor",
                nearbyRoute.getBackgroundColor(service.getBaseContext()) & 0xddffffff);
    }

    private static void setDirectionText(NearbyWidgetService service, NearbyRoute nearbyRoute, RemoteViews sectionStackedLayout) {
        sectionStackedLayout.setTextViewText(R.id.widget_section_direction, nearbyRoute.getCurrentDirection().getStopMergedHeadsign());
        sectionStackedLayout.setTextColor(R.id.widget_section_direction, nearbyRoute.getForegroundColor(service.getBaseContext()));
        // The branch code is made visible only when it is non-empty. Otherwise this method leaves
        // its visibility untouched.
        if (nearbyRoute.getCurrentDirection().getBranchCode() != null
                && nearbyRoute.getCurrentDirection().getBranchCode().length() > 0) {
            sectionStackedLayout.setTextViewText(R.id.widget_section_branch_code,
                    nearbyRoute.getCurrentDirection().getBranchCode());
            sectionStackedLayout.setTextColor(R.id.widget_section_branch_code,
                    nearbyRoute.getForegroundColor(service.getBaseContext()));
            sectionStackedLayout.setViewVisibility(R.id.widget_section_branch_code, View.VISIBLE);
        }
    }

    /**
     * Its only use here is on the widget watermark. A tap restarts this service with the refresh
     * action, using the same foreground-service rule as the cell clicks.
     */
    public final PendingIntent getRefreshPendingIntent() {
        Intent startServiceIntent = new Intent(this, NearbyWidgetService.class);
        startServiceIntent.setAction("NEARBY_WIDGET_REFRESH");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return PendingIntent.getForegroundService(this,
                    startServiceIntent.hashCode(), startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            return PendingIntent.getService(this,
                    startServiceIntent.hashCode(), startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Enters the foreground first, then attaches each listener to its own store field. The
     * observers are in place before start is called, so what the store publishes after starting
     * reaches them.
     */
    public final void registerListeners() {
        startForegroundNotification();
        nearbyDataStore.data.addObserver(zeroListener);
        nearbyDataStore.closestServiceData.addObserver(thirdListener);
        nearbyDataStore.line.addObserver(firstListener);
        nearbyDataStore.furthestServiceData.addObserver(secondListener);
        nearbyDataStore.start(this.getApplicationContext());
    }

    public final void startForegroundNotification() {
        // Below Android O nothing happens and isForeground stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent startServiceIntent = new Intent(this, NearbyWidgetService.class);
            startServiceIntent.setAction("NEARBY_WIDGET_RESET");
            PendingIntent pendingIntent = PendingIntent.getForegroundService(this,
                    ZERO_VALUE, startServiceIntent, PendingIntent.FLAG_IMMUTABLE);
            // The channels are created before the builder uses the "widget" channel id. Without
            // the channel, the notification would have no channel to post to on Android O and
            // later.
            NotificationChannelHelper.createChannels(this);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "widget");
            builder.setPriority(Notification.PRIORITY_LOW);
            builder.setSmallIcon(R.drawable.notification_refresh_24dp);
            builder.setOngoing(true);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            // Setting when to 0 keeps a real posting time from being attached to the notification.
            builder.setWhen(0L);
            // The notification's refresh action restarts this service with the NEARBY_WIDGET_RESET
            // action. It uses request code 0 and no FLAG_UPDATE_CURRENT.
            builder.addAction(R.drawable.ic_refresh_24dp, getString(R.string.refresh_button), pendingIntent);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle(getString(R.string.widget_activity_in_progress));
            style.setSummaryText(getString(R.string.widget_refresh_message));
            builder.setStyle(style);

            try {
                startForeground(R.id.nearby_widget_notification, builder.build());
                isForeground = true;
            } catch (SecurityException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Detaches the same four observer pairs that registerListeners attached, then stops the
     * service.
     */
    public final void unregisterListeners() {
        nearbyDataStore.data.removeObserver(zeroListener);
        nearbyDataStore.closestServiceData.removeObserver(thirdListener);
        nearbyDataStore.line.removeObserver(firstListener);
        nearbyDataStore.furthestServiceData.removeObserver(secondListener);
        this.stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Creates the store lazily, exactly as onStartCommand does, so whichever entry point runs
        // first creates it.
        if (nearbyDataStore == null) {
            nearbyDataStore = new NearbyDataStore(getApplication());
        }

        handler.post(new WidgetUpdateTask(this, 6));
        // Returning null means clients cannot bind to this service. The posted task is the only
        // effect.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        startForegroundNotification();
        appWidgetManager = AppWidgetManager.getInstance(this);
        // Each icon gets its intrinsic bounds before it is drawn into a bitmap that is as tall as
        // the icon.
        Drawable drawable = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_real_time_24dp);
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        realTimeBitmap = drawable != null ? BitmapUtils.toBitmap(drawable, drawable.getIntrinsicHeight()) : null;
        drawable = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_pinned_small_24dp);
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        pinnedBitmap = drawable != null ? BitmapUtils.toBitmap(drawable, drawable.getIntrinsicHeight()) : null;
        // Posted instead of run directly, so initialisation happens after onCreate returns and
        // before later posted commands.
        handler.post(initRunnable);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (nearbyDataStore == null) {
            nearbyDataStore = new NearbyDataStore(getApplication());
        }

        // Each start request is queued on the main handler with its intent. START_NOT_STICKY means
        // the system does not recreate the service on its own after killing it.
        handler.post(new ServiceCommand(6, this, intent));
        return START_NOT_STICKY;
    }


    /**
     * Holds the grid size for one widget. calculateMetaValue never sets either value below 1.
     */
    private static class MetaValue {
        int rows;
        int columns;
    }

}
