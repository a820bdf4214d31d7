/*
 * Shows a route's departures at a stop, lets the user set or remove departure alarms, and hands
 * off to the map or itinerary screens. v() creates disposables and subscribes to
 * scheduleRepository, and w() disposes them. Each page change clears the adapter and subscribes
 * again, and handleSchedules refills the adapter and recomputes nearStop. Taps arrive as EventBus
 * events on the main thread. The alarm path runs long press, AlarmDeltaDialog, onResult, a name
 * prompt, ScheduleAlarm.addAlarm and onAlarmAdded, with selectedItem carrying the departure
 * between these steps.
 */
package com.calvalio.droid.screen;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.TransitApp;
import com.calvalio.droid.adapter.ScheduleAdapter;
import com.calvalio.droid.core.repository.ScheduleRepository;
import com.calvalio.droid.data.ScheduleAlarm;
import com.calvalio.droid.dialog.AlarmDeltaDialog;
import com.calvalio.droid.events.ItineraryEvents;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.events.TapEvents;
import com.calvalio.droid.model.ItemResult;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.RouteSchedule;
import com.calvalio.droid.model.cpp.ScheduleItem;
import com.calvalio.droid.util.DialogUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.StatsTracker;

import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchedulesScreen extends BaseItinerariesScreen implements ScheduleAlarm.ScheduleAlarmListener, AlarmDeltaDialog.ResultListener {
    /**
     * Static, so it is shared by every instance, and each onViewCreated resets it to -1.
     */
    public static int lastSelectedPosition = -1;
    private ScheduleAdapter adapter;
    /**
     * Set by onLongPress and read in onResult. It is cleared only after a successful add or
     * remove, so after a failure it still holds the last pressed item.
     */
    private ScheduleItem selectedItem;
    /**
     * Recomputed on each schedule delivery and read by onClick to choose between opening an
     * itinerary and taking the alarm path.
     */
    private boolean nearStop = false;

    @Inject
    ScheduleRepository scheduleRepository;

    private io.reactivex.disposables.a disposables;
    private io.reactivex.observers.b<RouteSchedule[]> scheduleObserver;

    @BindView(R.id.schedule_recycler)
    protected RecyclerView scheduleRecycler;
    @BindView(R.id.toggle_schedule)
    protected FloatingActionButton scheduleToggle;

    /**
     * Never set back to true, so the first-time tip call runs at most once per screen instance.
     */
    private boolean showFirstTimeTip = true;
    private boolean loading;

    public SchedulesScreen() {
        super(R.layout.screen_schedule);
    }

    @Override
    public void onViewCreated(View _view, Bundle savedInstanceState) {
        super.onViewCreated(_view, savedInstanceState);

        TransitApp.getAppComponent().inject(this);

        // The adapter survives view recreation, so it keeps its contents and the route it was
        // first created with.
        if (adapter == null) {
            adapter = new ScheduleAdapter(_view.getContext(), scheduleRecycler, getRoute());
        }

        if (scheduleRecycler.getAdapter() == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(j());
            layoutManager.a(false);

            scheduleRecycler.setHasFixedSize(true);
            scheduleRecycler.setLayoutManager(layoutManager);
            scheduleRecycler.setAdapter(adapter);
            scheduleRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        scheduleRecycler.setAdapter(adapter);

        if (getRoute() != null) {
            final TimeZone timeZone = TimeZone.getTimeZone(getRoute().getTimeZone());
            adapter.setTimeZone(timeZone);
            // updateHeader gets false when i() holds a true "fromAlarm" flag, and true when that
            // key is absent or false.
            updateHeader(!i().getBoolean("fromAlarm", false));
        }

        // destinations within 80 km of this fixed point switch the adapter's regional mode
        final Placemark toPlacemark = getToPlacemark();
        if (toPlacemark != null) {
            final LatLng camera = new LatLng(39.949486, -75.150294);
            final float length = GeoUtils.distance(camera, toPlacemark.getLatLng());
            // Example: a distance of 79,999 enables regional mode, while exactly 80,000 does not,
            // because the comparison is strict.
            adapter.setWithinRegion(length < 80000);
        }

        lastSelectedPosition = -1;

        // Stays true until the first delivery sets it false, whether or not that delivery carried
        // schedules.
        loading = true;
    }

    /**
     * Requires the disposables created in v(). An earlier live observer is removed and disposed
     * first, so only one subscription feeds the adapter at a time.
     */
    private void subscribeSchedules() {
        if (scheduleObserver != null && !scheduleObserver.isDisposed()) {
            disposables.b(scheduleObserver);
            scheduleObserver.dispose();
        }

        scheduleObserver = new io.reactivex.observers.b<RouteSchedule[]>() {
            @Override public void onNext(RouteSchedule[] schedules) {
                handleSchedules(schedules);
            }

            public void handleSchedules(RouteSchedule[] schedules) {
                // Measured before clear() so that setSchedules can tell a first fill of an empty
                // adapter from a refresh.
                boolean firstRun = adapter.getCount() == 0;
                if (schedules != null) {
                    adapter.clear();
                    final Location lastLocation = getLastLocation();
                    nearStop = false;

                    // the user counts as near the stop when within 1.5 km of the map center
                    if (lastLocation != null && getMap() != null) {
                        final LatLng currentCenterPoint = getMap().a().a_4;
                        // Always false in the all-route view, and it also stays false when the
                        // location or the map is missing.
                        nearStop = !isAllRoute() && GeoUtils.distance(currentCenterPoint, new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())) < 1500;
                    }

                    adapter.setNearStop(nearStop);

                    boolean showedTip = false;
                    // Only the first schedule's items are checked for the tip. The loop stops at
                    // the first schedule with scheduled departures, after showing the toggle,
                    // which this code never hides.
                    for (int i = 0; i < schedules.length; i++) {
                        if (i == 0) {
                            for (final ScheduleItem scheduleItem : schedules[i].getItems()) {
                                if (!showedTip && !scheduleItem.isFrequency() && showFirstTimeTip) {
                                    showFirstTimeTip = false;
                                    android.support.v4.app.a.a(k());
                                    showedTip = true;
                                }
                            }
                        }

                        if (schedules[i].hasScheduledDepartures()) {
                            scheduleToggle.setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                    adapter.setSchedules(schedules, firstRun);
                }
                loading = false;
            }

            @Override public void onError(Throwable e) {
            }

            @Override public void onComplete() {
            }
        };

        // Subscribes to the schedules for the current route and getStop2(), and adds the
        // subscription to disposables so that w() ends it.
        disposables.a(scheduleRepository.getSchedules(getRoute(), getStop2()).b(scheduleObserver));
    }

    @Override
    public void v() {
        super.v();

        // A new container on each call, so subscribeSchedules adds to the one that the next w()
        // disposes.
        disposables = new io.reactivex.disposables.a();
        subscribeSchedules();
    }

    @Override public void w() {
        super.w();
        disposables.dispose();
    }

    @Override public void onPageSelected(int position) {
        super.onPageSelected(position);
        StatsTracker.getInstance(k()).trackEvent(R.string.stats_schedule_view, R.string.stats_schedule_view_switch_direction);
        // Cleared before resubscribing so the previous direction's rows do not linger; the next
        // delivery then finds an empty adapter and counts as a first run.
        adapter.clear();

        subscribeSchedules();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(TapEvents.ViewTapEvent click) {
        // Only views tagged with a ScheduleItem are handled, and other taps are ignored.
        final ScheduleItem schedule = (ScheduleItem) click.view.getTag(R.id.tag_schedule);
        if (schedule != null) {
            if (click.view.getId() == R.id.schedule_action || click.view.getId() == R.id.schedule_alarm_delta) {
                if (getRoute() != null) {
                    // The departure is compared in milliseconds, and 60*60*1000 is one hour. Near
                    // the stop, a departure 30 minutes away opens an itinerary, while one 2 hours
                    // away, or any departure when not near the stop, takes the alarm path.
                    if (nearStop && schedule.getDeparture() < System.currentTimeMillis() + (60 * 60 * 1000)) {
                        openItinerary(schedule);
                    } else {
                        onLongPress(new TapEvents.ViewLongPressEvent(click.view));
                    }
                }
            } else {
                StatsTracker.getInstance(k()).trackEvent(R.string.stats_schedule_view, R.string.stats_schedule_view_tap_stop_time);

                final Bundle bundle = new Bundle();
                bundle.putSerializable("service", getService());
                bundle.putSerializable("stop", getRoute().getCurrentDirection().getStop());
                bundle.putSerializable("schedule", schedule);
                bundle.putBoolean("allRoute", isAllRoute());
                EventBus.getDefault().d(
                        new ScreenEvents.ShowScreenEvent(R.layout.screen_map, bundle));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLongPress(TapEvents.ViewLongPressEvent longPress) {
        final ScheduleItem scheduleItem = (ScheduleItem) longPress.view.getTag(R.id.tag_schedule);
        if (scheduleItem != null) {
            StatsTracker.getInstance(k()).trackEvent(R.string.stats_schedule_view, R.string.stats_schedule_view_tap_stop_time_bell);

            selectedItem = scheduleItem;
            // The displayed time is read from a schedule_time view among the tapped view's
            // siblings, and it is null when that view is absent.
            final TextView time = (TextView) ((View) longPress.view.getParent()).findViewById(R.id.schedule_time);
            final String timeDelta = time != null ? time.getText().toString() : null;

            // Pressing an item that already has an alarm removes the alarm, and the result comes
            // back through onAlarmRemoved.
            if (scheduleItem.hasAlarm()) {
                ScheduleAlarm.removeAlarm(scheduleItem.getAlarmId(), getRoute(), this);
            } else {
                showAlarmDeltaDialog(timeDelta);
            }
        }
    }

    @Override public void onAlarmAdded(boolean success, int scheduleTime, int desiredDelta) {
        // The success branch needs success, a non-null k() and q() true; every other combination
        // lands here.
        if (!success || k() == null || !q()) {
            final View _view = u();
            // The error toast is posted only when q() holds and u() returns a view, and it runs
            // later from that view's message queue.
            if (q() && _view != null) {
                _view.post(new Runnable() {
                    @Override public void run() {
                        Toast.makeText(k(), R.string.schedule_alarm_error_message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            selectedItem = null;
            final String scheduleType = a(R.string.stats_schedule_view_alarm_regular);
            StatsTracker.getInstance(k()).trackEventWithLabel(R.string.stats_schedule_view, R.string.stats_schedule_view_create_alarm, scheduleType);
        }
    }

    @Override public void onAlarmRemoved(boolean success) {
        if (!success || k() == null || !q()) {
            final View _view = u();
            if (_view != null && q()) {
                _view.post(new Runnable() {
                    @Override public void run() {
                        Toast.makeText(k(), R.string.schedule_alarm_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            selectedItem = null;
        }
    }

    @Override
    public void onResult(DialogInterface dialog, int which, final int alarmDelta) {
        // Only which == 1 leads to the name prompt; any other value adds no alarm.
        if (which == 1) {
            DialogUtils.promptForText(k(), new DialogUtils.StringCallback() {
                @Override
                public void onAlarmNamed(String name) {
                    final long now = new Date().getTime();

                    // without a selected item, use the first departure still far enough ahead for the delta
                    long leaveTime = 0;
                    // Example with alarmDelta 10: 10*60000 = 600000 ms, so an item starting 8
                    // minutes from now is skipped and one starting 15 minutes from now is used. If
                    // no item qualifies, leaveTime stays 0.
                    if (selectedItem == null) {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            final ItemResult<ScheduleItem> item = adapter.getItem(i);

                            if (item != null && item.hasValue()) {
                                final ScheduleItem scheduleItem = item.getValue();
                                if (scheduleItem.getStartTime() - (alarmDelta * 60000) > now) {
                                    leaveTime = item.getValue().getStartTime();
                                    break;
                                }
                            }
                        }
                    } else {
                        leaveTime = selectedItem.getStartTime();
                    }

                    if (k() != null) {
                        // leaveTime goes from milliseconds to seconds by /1000, and the delta from
                        // minutes to seconds by *60. The outcome arrives in onAlarmAdded.
                        ScheduleAlarm.addAlarm(k().getPackageName(), name, getRoute(), getStop2(), leaveTime / 1000, alarmDelta * 60, SchedulesScreen.this);
                    }
                }
            });
        }
    }

    private void showAlarmDeltaDialog(String departure) {
        if (k() != null && q()) {
            // Requires k() to be a TransitActivity because of the cast, and passes this screen as
            // the dialog's result listener.
            AlarmDeltaDialog.showForStop((TransitActivity) k(), selectedItem, AlarmDeltaDialog.AlarmDeltaDialogType.BeforeDeparture, getRoute(), getStop2(), false, departure, this);
        }
    }

    /**
     * Scheduled times show only while the button is held: down reveals, up or a cancel hides.
     */
    @OnTouch(R.id.toggle_schedule) public boolean onToggleSchedule(View _view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateScheduleTimes(true);
                StatsTracker.getInstance(j()).trackEvent(R.string.stats_schedule_view, R.string.stats_schedule_view_toggle_scheduled_departures);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateScheduleTimes(false);
                break;
        }

        // Returning true for every event, including ACTION_DOWN, keeps the later ACTION_UP or
        // ACTION_CANCEL coming to this handler.
        return true;
    }

    private void animateScheduleTimes(boolean appear) {
        // RELATIVE_TO_SELF -1 is one view width to the left. Appearing slides in from there to the
        // resting place, hiding slides back out, and the vertical offset stays 0.
        final TranslateAnimation move = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, appear ? -1 : 0, Animation.RELATIVE_TO_SELF, appear ? 0 : -1,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);

        final AlphaAnimation fade = new AlphaAnimation(appear ? 0f : 1f, appear ? 1f : 0);

        // Only rows currently attached to the recycler are animated, and rows bound later are not
        // touched here.
        for (int i = 0; i < scheduleRecycler.getChildCount(); i++) {
            final View schedule = scheduleRecycler.getChildAt(i);
            final View timeView = ButterKnife.findById(schedule, R.id.schedule_time_scheduled);

            if (timeView != null) {
                // The same move and fade instances go into every row's set, and passing true makes
                // the set's interpolator apply to both.
                final AnimationSet set = new AnimationSet(true);

                set.addAnimation(move);
                set.addAnimation(fade);
                set.setDuration(300);

                // When hiding, GONE is set only once the animation ends, so the time stays visible
                // while it slides out. When appearing, VISIBLE is set before starting so the
                // slide-in is drawn.
                if (!appear) {
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            timeView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else {
                    timeView.setVisibility(View.VISIBLE);
                }

                timeView.startAnimation(set);
            }
        }
    }

    private void openItinerary(ScheduleItem scheduleItem) {
        StatsTracker.getInstance(j()).trackEvent(R.string.stats_schedule_view, R.string.stats_go_button);
        // The request carries the route and the chosen item and goes to the default EventBus
        // through d().
        EventBus.getDefault().d(
                new ItineraryEvents.ItineraryRequest(getRoute(), scheduleItem));
    }

}
