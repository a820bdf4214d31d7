package com.calvalio.droid.shared.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.go.view_model.RidingModeViewModel;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.TransitLocationManager;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class RidingModeServiceTest {

    private TransitLocationManager location;

    @Before
    public void runRideWorkInPlace() {
        // The ride's updates and the service's stop run on the io scheduler; here they run at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // The app's location manager observes the process lifecycle, which outlives the test
        if (location != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(location);
        }
        RxJavaPlugins.reset();
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void goRidesATripOfTheSampleNetworkInTheForegroundUntilItEnds() {
        Application app = RuntimeEnvironment.getApplication();
        Engine.setNowTime("2026-12-16 10:00:00");
        RidingModeViewModel goViewModel = goToMarketSquare(app);
        assertEquals("Take 10 North Terminal at Central Station", goViewModel.minibarSubject.getValue().getTitle());

        RidingModeService.goViewModel = goViewModel;
        ServiceController<RidingModeService> controller = Robolectric.buildService(RidingModeService.class,
                new Intent(app, RidingModeService.class).setAction("start-go")).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("GO Started", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(RidingModeService.isRideStarted());

        // On board, the next step is getting off; past the arrival the ride has ended.
        Engine.setNowTime("2026-12-16 10:06:00");
        goViewModel.refresh();
        MinibarViewModel step = goViewModel.minibarSubject.getValue();
        assertEquals("Get off at Market Square", step.getTitle());
        Engine.setNowTime("2026-12-16 10:40:00");
        goViewModel.refresh();
        assertEquals(0, goViewModel.rideStateSubject.getValue().state);

        // As the GO screen stops a ride that has ended.
        controller.withIntent(new Intent(app, RidingModeService.class).setAction("stop-go")
                .putExtra("ride_ref", goViewModel.ride.get_ref())).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(RidingModeService.goViewModel);
        assertFalse(goViewModel.ride.isStarted);
        // The engine routed the ride's end-of-ride prompt, which no activity shows here.
        RouterService.dismissTop();
    }

    @Test
    public void aStartedRideMovesOnAtTheDevicesFixesWithoutATap() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Engine.setNowTime("2026-12-16 10:00:00");
        RidingModeViewModel goViewModel = goToMarketSquare(app);
        RidingModeService.goViewModel = goViewModel;
        Robolectric.buildService(RidingModeService.class, new Intent(app, RidingModeService.class).setAction("start-go")).create().startCommand(0, 1);
        // What the process lifecycle's ON_START calls: the app hands the engine the device's fixes, the first at once
        location = new TransitLocationManager(app);
        location.onStart();
        shadowOf(Looper.getMainLooper()).idle();

        // On board, the next fix moves the ride on to getting off, with no tap
        Engine.setNowTime("2026-12-16 10:06:00");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Get off at Market Square", goViewModel.minibarSubject.getValue().getTitle());
    }

    @Test
    public void aStopForAnotherRideLeavesTheRideRunning() {
        Application app = RuntimeEnvironment.getApplication();
        RidingModeViewModel goViewModel = goToMarketSquare(app);
        RidingModeService.goViewModel = goViewModel;
        ServiceController<RidingModeService> controller = Robolectric.buildService(RidingModeService.class,
                new Intent(app, RidingModeService.class).setAction("start-go")).create().startCommand(0, 1);

        controller.withIntent(new Intent(app, RidingModeService.class).setAction("stop-go")
                .putExtra("ride_ref", goViewModel.ride.get_ref() + 1)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RidingModeService.isRideStarted());
    }

    /** GO's view model, as the trip's GO screen makes it with its "trip" argument: Central Station to Market Square (route 10). */
    private static RidingModeViewModel goToMarketSquare(Application app) {
        Bundle args = new Bundle();
        args.putSerializable("trip", new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0));
        RidingModeViewModel goViewModel = new RidingModeViewModel(app);
        goViewModel.init(args, 30);
        goViewModel.prepare();
        return goViewModel;
    }
}
