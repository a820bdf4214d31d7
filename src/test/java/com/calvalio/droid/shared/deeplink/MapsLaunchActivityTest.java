/*
 * Opens maps links in MapsLaunchActivity, reads the TransitActivity intent it starts, then starts
 * TransitActivity with that intent and reads the texts its screen shows. The engine clock is fixed
 * before each trip query and cleared once the screen has loaded, so the listed times follow from
 * the engine's schedule at that moment. Every controller goes through start, which records it so
 * teardown can destroy them all and reset process state. When places need looking up, the intent
 * arrives later and nextActivity polls for it instead of reading it once.
 */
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

    /**
     * Every controller the test starts, in start order, for teardown.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void leave() {
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void aMapsLinkToAPlaceListsTheTripsThereFromTheUsersPlace() {
        // With location allowed, the user at Central Station
        onboarded();
        // A fixed engine time makes the listed departures the same on every run.
        Engine.setNowTime("2026-12-16 08:00:00");
        start(Robolectric.buildActivity(MapsLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?q=Harbour&sll=45.4953,-73.5556"))));
        // Nothing needs geocoding here, so the intent is already started and is read directly
        // rather than polled.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());
        // Without saddr the trip starts at the user's place; q with sll is already a place, so nothing is geocoded
        assertEquals("myl", next.getStringExtra("from"));
        // The destination is q joined to sll's coordinates with "@", the same name@lat,lng form
        // Placemark parses.
        assertEquals("Harbour@45.4953,-73.5556", next.getStringExtra("to"));

        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class, next));
        // Two seconds of looper time lets the trip query post its results to the screen before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Cleared only after the screen has loaded, since the query runs during the idle above.
        Engine.setNowTime(null);
        // The trips from Central Station to Harbour: leave, then arrive.
        assertEquals(List.of("08:02", "08:05", "08:08", "08:11", "08:13", "08:17"),
                ((androidx.compose.ui.platform.AbstractComposeView) activity.getScreenFragment().getView()).getTexts());
    }

    @Test
    public void aPlaceNoGeocoderFindsKeepsItsNameAndTheMainScreenStillOpens() {
        onboarded();
        MapsLaunchActivity launch = start(Robolectric.buildActivity(MapsLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?saddr=45.5,-73.57&daddr=Nowhere"))));
        // daddr is a name that must go through the geocoder, so the intent is polled for.
        Intent next = nextActivity();
        // Bare coordinates pass through unchanged, while the name no geocoder finds stays a plain
        // name with no coordinates.
        assertEquals("45.5,-73.57", next.getStringExtra("from"));
        assertEquals("Nowhere", next.getStringExtra("to"));
        assertTrue(launch.isFinishing());

        // No trip to a place without coordinates: the main screen stays on Nearby.
        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class, next));
        // Only queued work is run here; no trip query is expected to be waited for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NearbyScreen.class, activity.getScreenFragment().getClass());
    }

    @Test
    public void aMapsLinkBetweenTwoPlacesListsTheTripsBetweenThem() {
        onboarded();
        Engine.setNowTime("2026-12-16 08:00:00");
        start(Robolectric.buildActivity(MapsLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/?saddr=University&daddr=Harbour"))));
        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class, nextActivity()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Engine.setNowTime(null);

        // The Green Line every 6 minutes, 5 minutes from University to Harbour: leave, then arrive.
        assertEquals(List.of("08:00", "08:05", "08:06", "08:11", "08:12", "08:17"),
                ((androidx.compose.ui.platform.AbstractComposeView) activity.getScreenFragment().getView()).getTexts());
    }

    /**
     * Must run before any TransitActivity starts; the first test relies on the granted location
     * for its "myl" start.
     */
    private static void onboarded() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The activity MapsLaunchActivity starts once its places are looked up (off the main thread, answered on it). */
    private static Intent nextActivity() {
        Intent next = null;
        // Up to 100 rounds of a 20 ms sleep, draining the main looper each round so the lookup's
        // answer posted there is handled; returns null if nothing started in those rounds.
        for (int i = 0; i < 100 && next == null; i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Records the controller before running setup, so teardown destroys it even when the test
     * fails afterwards.
     */
    private <T extends android.app.Activity> T start(ActivityController<T> activity) {
        started.add(activity);
        return activity.setup().get();
    }
}
