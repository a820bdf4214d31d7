/*
 * Shows the user's notifications in a list. v() starts the notifications loader, and
 * onLoadFinished filters the loaded array, adds extra entries for a missing alarm, a missing
 * service alert and a push entry, sorts the result and hands it to the adapter. NotificationEvents
 * delivered on the main thread either toggle a schedule alarm or open the alert update menu. Alarm
 * and subscription callbacks then call the loader manager again with the same loader id so the
 * list refreshes, or show a toast on failure. The adapter field outlives the view, so each
 * recreated RecyclerView shares it.
 */
package com.calvalio.droid.screen;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.adapter.NotificationAdapter;
import com.calvalio.droid.event.NotificationEvents;
import com.calvalio.droid.data.ScheduleAlarm;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.loader.NotificationLoader;
import com.calvalio.droid.model.cpp.Notification;
import com.calvalio.droid.util.AlertMenuHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationScreen extends BaseScreen implements LoaderManager.LoaderCallbacks<Notification[]>,
        ScheduleAlarm.ScheduleAlarmListener, TransitLib.SubscriptionListener {
    /**
     * Created in the first onViewCreated and kept across view recreations, so onLoadFinished
     * always fills the same adapter; onLoadFinished checks for null in case it runs before any
     * view exists.
     */
    private NotificationAdapter adapter;

    @BindView(R.id.loading_image) protected ImageView loadingImage;
    @BindView(R.id.notification_list_view) protected RecyclerView recyclerView;

    public NotificationScreen() {
        super(R.layout.screen_notifications, R.string.notifications);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first call builds the adapter; each new view is wired up to it below.
        if (adapter == null) {
            adapter = new NotificationAdapter();
        }

        // A RecyclerView that already has an adapter was set up by an earlier call, so returning
        // here keeps its layout manager and settings from being replaced.
        if (recyclerView.getAdapter() != null) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.a(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void v() {
        super.v();
        // The loading image stays visible until onLoadFinished hides it, whether or not data
        // arrived.
        setViewVisible(loadingImage, true);
        getLoaderManager().a(R.id.loader_notifications, null, this);
    }

    @Override
    public Loader<Notification[]> onCreateLoader(int id, Bundle args) {
        return new NotificationLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<Notification[]> loader, Notification[] notifications) {
        // A null result skips the list update but still falls through to hide the loading image.
        if (adapter != null && notifications != null) {
            boolean addAlarm = true;
            boolean addAlert = true;
            List<Notification> updatedNotifications = new ArrayList<>(notifications.length);
            // Null entries are dropped. Each kept entry clears addAlarm or addAlert when it is an
            // alarm or a service alert notification; because of the else-if, an entry that is both
            // only clears addAlarm.
            for (Notification notification : notifications) {
                if (notification == null) {
                    continue;
                }

                updatedNotifications.add(notification);

                if (notification.isAlarmNotification()) {
                    addAlarm = false;
                } else if (notification.isServiceAlertNotification()) {
                    addAlert = false;
                }
            }

            // Placeholder entries when no alarm or service alert notification exists
            if (addAlarm) {
                Notification scheduleNotification = new Notification(null, 1, 2);
                updatedNotifications.add(scheduleNotification);
            }

            // The service alert entry needs both conditions: no real alert notification was
            // loaded, and the transit library reports service alerts.
            if (addAlert && shouldShowServiceAlerts()) {
                Notification alertNotification = new Notification(null, -1, 0);
                updatedNotifications.add(alertNotification);
            }

            // The push entry is appended on every non-null result. An empty loader result still
            // yields the alarm entry and this push entry, plus the alert entry when
            // shouldShowServiceAlerts() is true.
            Notification pushNotification = new Notification(true);
            updatedNotifications.add(pushNotification);
            // For a result of one alarm notification and one null, the list holds that alarm, the
            // alert entry when alerts exist, and the push entry, ordered by Notification's
            // compareTo rather than by insertion order.
            Collections.sort(updatedNotifications);
            adapter.setNotifications(updatedNotifications);
        }
        setViewVisible(loadingImage, false);
    }

    @Override
    public void onLoaderReset(Loader<Notification[]> loader) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotification(NotificationEvents.NotificationEvent event) {
        // Notifications that are neither alarm nor service alert notifications are ignored here.
        if (event.notification.isAlarmNotification()) {
            handleAlarmNotification(event.notification);
        } else if (event.notification.isServiceAlertNotification()) {
            showAlertUpdateMenu(event.notification);
        }
    }

    public void handleAlarmNotification(Notification scheduleNotification) {
        // The screen is passed as the ScheduleAlarmListener; its onAlarmAdded and onAlarmRemoved
        // below reload the list on success.
        ScheduleAlarm.toggleAlarm(scheduleNotification.getRoute(), this);
    }

    public void showAlertUpdateMenu(Notification alertNotification) {
        // Passes the screen itself, which implements TransitLib.SubscriptionListener and reloads
        // the list in onSubscriptionChanged.
        AlertMenuHelper.show(getActivity(), alertNotification.getRoute(), this, R.string.receive_notifications_for_reports,
                R.menu.alert_update);
    }

    @Override
    public void onSubscriptionChanged(int operation, boolean success) {
        // The reload needs success, o() and an attached activity. Every other combination shows
        // the push error toast, including a success while o() is false or the activity is gone.
        if (success && o() && getActivity() != null) {
            getLoaderManager().b(R.id.loader_notifications, null, this);
        } else {
            showToast(R.string.push_notifications_error);
        }
    }

    @Override
    public void onAlarmAdded(boolean success, int routeId, int scheduleId) {
        // A failed add shows nothing here, unlike a failed removal.
        if (success) {
            getLoaderManager().b(R.id.loader_notifications, null, this);
        }
    }

    @Override
    public void onAlarmRemoved(boolean success) {
        if (success) {
            getLoaderManager().b(R.id.loader_notifications, null, this);
        } else {
            showToast(R.string.schedule_alarm_error);
        }
    }

    private void showToast(final int messageRes) {
        // Posting through the view runs the toast on the UI thread; once the view is gone, nothing
        // is shown.
        if (getView() != null) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), messageRes, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    private boolean shouldShowServiceAlerts() {
        // Only consulted when no service alert notification was loaded.
        TransitLib transitLib = TransitLib.getInstance(getActivity());
        return transitLib.hasServiceAlerts();
    }
}
