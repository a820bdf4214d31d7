package com.calvalio.droid.nearby;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NearbyScreenTest {

    private static ActivityController<TransitActivity> app;

    @After
    public void reset() {
        // The user leaves the app: location updates stop (TransitActivity.onStop), the activity is gone.
        if (app != null) {
            app.pause().stop().destroy();
            app = null;
        }
        ProcessState.reset();
    }

    /** A user past onboarding who allowed location, at Central Station (the location stand-in's place). */
    private static TransitActivity startAtEight() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app.get();
    }

    @Test
    public void listsTheRoutesNearTheLocationWithTheirDepartures() {
        NearbyScreen nearby = (NearbyScreen) startAtEight().getScreenFragment();

        List<String> rows = ((AbstractComposeView) nearby.getView()).getTexts();
        // One row per route, a page per direction: badge, headsign, nearest stop, minutes to the next departure.
        assertTrue(rows.toString(), rows.contains("10 North Terminal Central Station 4 | 10 Harbour Central Station 13"));
        assertTrue(rows.toString(), rows.contains("24 Old Mill Central Station 5 | 24 Riverside Park Central Station 0"));
    }
}
