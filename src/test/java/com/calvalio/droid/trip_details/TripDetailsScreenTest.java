/*
 * Runs the app from a directions link between University and Harbour to a planned trip's details.
 * It then checks what that screen leads to: starting GO, the GO screen leaving once the ride is
 * past its arrival, and sharing the trip's ETA. Setup fixes the engine clock, sets onboarding
 * flags, grants location and runs Rx io work in place. firstTripsDetails opens the link, starts
 * the activity it launches and taps the 08:00 trip. Each started activity is recorded so teardown
 * can destroy it before the static state is reset.
 */
package com.calvalio.droid.trip_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.shared.service.RidingModeService;
import com.calvalio.droid.share_eta.ShareETABottomSheetScreen;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;
import unnamed.BaseComposeView;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TripDetailsScreenTest {

    /**
     * Every controller firstTripsDetails builds, the launch activity first, so reset can tear each
     * one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void onboarded() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Engine.settings.put("hasCompletedOnboarding", "true");
        // The clock sits one minute before the 08:00 departure the tests pick.
        Engine.setNowTime("2026-12-16 07:59:00");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A rider who has gone through GO's onboarding before.
        app.getSharedPreferences("Transit", 0).edit().putBoolean("go_mode_onboarding_shown", true).commit();
        app.getSharedPreferences("transit_no_backup", 0).edit().putBoolean("asked_activity_recognition_permission", true).commit();
    }

    @After
    public void reset() {
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        Engine.setNowTime(null);
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void goOnAPlannedTripRidesItInTheForeground() {
        ActivityController<TransitActivity> app = firstTripsDetails();
        BaseComposeView details = (BaseComposeView) app.get().getTopFragment().getView();
        // The details show the ETA line, the departure stop and time, the stop count, then the
        // arrival stop and time, in that order.
        assertEquals(List.of("Arriving at Harbour", "08:05", "University", "08:00", "1 stops", "Harbour", "08:05"), details.getTexts());

        assertTrue(details.performClick("GO"));
        // Two seconds of looper time lets the GO screen be added before the fragments are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RidingModeScreen go = null;
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RidingModeScreen) {
                go = (RidingModeScreen) fragment;
            }
        }
        // go stays null if no RidingModeScreen was found, and getView then fails the test.
        assertTrue(texts(go.getView()).contains("Take 1 Harbour at University"));
        // The ride goes on in the riding service, in the foreground, with its notification.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started services queue up in order, and earlier ones are skipped until the intent with
        // the start-go action comes up. If the queue runs out first, start becomes null and this
        // line throws.
        while (!"start-go".equals(start.getAction())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric does not run started services by itself, so the service is built from that
        // intent and started by hand with flags 0 and start id 1. The foreground notification is
        // read from it afterwards.
        ServiceController<RidingModeService> service = Robolectric.buildService(RidingModeService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("GO Started", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(RidingModeService.isRideStarted());
    }

    @Test
    public void goOnAPlannedTripClosesWhenTheRideEnds() {
        ActivityController<TransitActivity> app = firstTripsDetails();
        assertTrue(((BaseComposeView) app.get().getTopFragment().getView()).performClick("GO"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Started, GO is on top of the root; past the arrival the ride ends and its screen goes, leaving the end-of-ride prompts.
        RidingModeScreen go = (RidingModeScreen) app.get().getSupportFragmentManager().findFragmentById(R.id.overlay_content);
        // Moving the clock past the 08:05 arrival and refreshing the static GO view model ends the
        // ride. Idling then lets the screen be removed.
        Engine.setNowTime("2026-12-16 08:30:00");
        RidingModeService.goViewModel.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(go.isAdded());
    }

    @Test
    public void theEtaCardSharesTheTripsEtaThroughTheSystemShareSheet() throws InterruptedException {
        ActivityController<TransitActivity> app = firstTripsDetails();
        // The trip's ETA card opens the sheet sharing it, which hands the trip's link to the system's share sheet.
        assertTrue(((BaseComposeView) app.get().getTopFragment().getView()).performClick("Arriving at Harbour"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShareETABottomSheetScreen sheet = null;
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareETABottomSheetScreen) {
                sheet = (ShareETABottomSheetScreen) fragment;
            }
        }
        // The sheet shows a single line built from the ETA text and the arrival time.
        assertEquals(List.of("Share your ETA: Arriving at Harbour at 08:05"), ((BaseComposeView) sheet.getView()).getTexts());
        // The share event reaches the sheet on a background thread.
        Intent chooser = null;
        // Polls for the chooser for up to 100 rounds, each sleeping 20 ms of real time and idling
        // 100 ms of looper time. The loop stops at the first started activity.
        for (int i = 0; i < 100 && (chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The share goes out as a chooser wrapping the send intent, and the send intent's text is
        // the link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("follow_eta", shared.getHost());
        assertEquals("Central Rider", shared.getQueryParameter("name"));
        // The link names the trip: the Green Line from University at 08:00 to Harbour.
        assertEquals(List.of("1", "0", "3", "4"), List.of(shared.getQueryParameter("route"), shared.getQueryParameter("direction"),
                shared.getQueryParameter("from"), shared.getQueryParameter("to")));
        // departure is a number that Engine.format turns back into the 08:00 departure time.
        assertEquals("2026-12-16 08:00:00", Engine.format(Long.parseLong(shared.getQueryParameter("departure"))));
    }

    /** The first trip's details, its time tapped in the trips between University and Harbour: the Green Line from University at 08:00 to Harbour at 08:05. */
    private ActivityController<TransitActivity> firstTripsDetails() {
        // The launch activity takes the view intent for the link and starts TransitActivity. That
        // started intent is taken from the shadow application to build the main activity, so the
        // link must be set up first.
        ActivityController<TransitLaunchActivity> link = Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://directions?from=University&to=Harbour")));
        started.add(link);
        link.setup();
        ActivityController<TransitActivity> app = Robolectric.buildActivity(TransitActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        started.add(app);
        app.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tapping the 08:00 time in the trip list opens that trip's details. Idling lets the
        // details fragment become the top one.
        assertTrue(((BaseComposeView) app.get().getScreenFragment().getView()).performClick("08:00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app;
    }

    /**
     * Collects the text of every TextView in the tree in depth-first order, so the GO screen can
     * be searched for a line anywhere in it.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
