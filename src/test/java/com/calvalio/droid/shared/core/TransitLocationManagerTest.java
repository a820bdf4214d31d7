/*
 * Tests how TransitLocationManager hands device fixes to the engine's static coordinates and to
 * its own live data. The fix is supplied through the transit.location system property as
 * latitude,longitude. The tests call onStart and refreshLocation directly and idle the main looper
 * after each call. The engine's coordinates are saved before each test and restored after it.
 * leave also stops updates, detaches each manager from the process lifecycle and clears the
 * property, since all of these outlive a single test.
 */
package com.calvalio.droid.shared.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.calvalio.droid.shared.TransitApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitLocationManagerTest {

    /**
     * The engine coordinates as they were before the test; leave writes them back because
     * Engine.latitude and longitude are static.
     */
    private double latitude;
    private double longitude;
    private TransitLocationManager manager;
    /**
     * A second manager, made only by the first test; it stays null in the other, so leave checks
     * it before removing it.
     */
    private TransitLocationManager next;

    @Before
    public void remember() {
        latitude = Engine.latitude;
        longitude = Engine.longitude;
    }

    @After
    public void leave() {
        // The app goes to the background: updates stop
        manager.onStop();
        shadowOf(Looper.getMainLooper()).idle();
        // Each manager observes the process lifecycle, which outlives the test
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
        if (next != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(next);
        }
        System.clearProperty("transit.location");
        Engine.latitude = latitude;
        Engine.longitude = longitude;
    }

    @Test
    public void theDevicesLocationReachesTheEngineOnceTheAppIsStarted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("transit.location", "45.52,-73.58");
        manager = new TransitLocationManager(app);

        // What the process lifecycle's ON_START calls: with location available, updates start
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();

        // A tolerance of 1e-9 degrees means the coordinates must pass through unchanged.
        assertEquals(45.52, Engine.latitude, 1e-9);
        assertEquals(-73.58, Engine.longitude, 1e-9);
        // getValue reads the live data's current value directly, so no observer is needed.
        Location published = manager.getLocationLiveData().getValue();
        assertEquals(45.52, published.getLatitude(), 1e-9);
        // The fix is stored: the next manager starts from it
        next = new TransitLocationManager(app);
        // Built after the first manager got its fix, it must report that fix straight from its
        // constructor, without being started.
        assertEquals(45.52, next.getLocation().getLatitude(), 1e-9);
    }

    @Test
    public void theEngineGetsEveryFixButOnlyMovesOfOver50MetresArePublished() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("transit.location", "45.52,-73.58");
        manager = new TransitLocationManager(app);
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();

        // About 11 m north
        System.setProperty("transit.location", "45.5201,-73.58");
        // 0.0001 degrees of latitude is about 111,000 m × 0.0001 ≈ 11 m, which is under 50 m. The
        // engine takes the new latitude, but the live data keeps 45.52.
        manager.refreshLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(45.5201, Engine.latitude, 1e-9);
        assertEquals(45.52, manager.getLocationLiveData().getValue().getLatitude(), 1e-9);

        // About 1 km north
        System.setProperty("transit.location", "45.53,-73.58");
        // 0.01 degrees is about 1,110 m from either earlier fix, which is well over 50 m, so this
        // time the live data moves too.
        manager.refreshLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(45.53, manager.getLocationLiveData().getValue().getLatitude(), 1e-9);
    }
}
