package com.calvalio.droid.shared.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.util.ArrayList;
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
public class MapsLaunchActivityTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void leave() {
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void aMapsLinkOpensTheMainScreenWithTheTripsEnds() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        // With location allowed the main screen opens on Nearby
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        start(Robolectric.buildActivity(MapsLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?q=Harbour&sll=45.5,-73.57"))));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());
        // Without saddr the trip starts at the user's place; q with sll is already a place, so nothing is geocoded
        assertEquals("myl", next.getStringExtra("from"));
        assertEquals("Harbour@45.5,-73.57", next.getStringExtra("to"));

        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class, next));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NearbyScreen.class, activity.getScreenFragment().getClass());
    }

    @Test
    public void aPlaceNoGeocoderFindsKeepsItsNameAndTheMainScreenStillOpens() {
        MapsLaunchActivity launch = start(Robolectric.buildActivity(MapsLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?saddr=45.5,-73.57&daddr=Nowhere"))));
        // The lookup runs off the main thread and answers on it
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("45.5,-73.57", next.getStringExtra("from"));
        assertEquals("Nowhere", next.getStringExtra("to"));
        assertTrue(launch.isFinishing());
    }

    private <T extends android.app.Activity> T start(ActivityController<T> activity) {
        started.add(activity);
        return activity.setup().get();
    }
}
