/*
 * Tests the TransitApp application object and how TransitLib hands the stored device id to the
 * transitbgtfs Engine. The fields capture the TransitLib singleton and a copy of Engine.settings
 * when JUnit builds each test instance, and the teardown puts both back so one test's changes
 * don't reach the next. The override test stores a device id in the openudid preferences, and the
 * last test expects TransitLib to pass that same id to the engine.
 */
package com.calvalio.droid.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calvalio.droid.shared.data.TransitLib;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitAppTest {

    /**
     * Captured at construction, before the test body runs, because JUnit creates a new instance
     * for every test.
     */
    private final TransitLib previousLib = TransitLib.instance;
    /**
     * A copy rather than a reference, so it still holds the old entries after the clear below.
     */
    private final Map<String, String> previousSettings = new HashMap<>(Engine.settings);

    @After
    public void restoreTheEngine() {
        TransitLib.instance = previousLib;
        // Cleared and refilled in place, because the static map itself is what other code reads.
        Engine.settings.clear();
        Engine.settings.putAll(previousSettings);
    }

    @Test
    public void startsAndBuildsItsComponent() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, TransitApp.getInstance());
        assertNotNull(TransitApp.getAppComponent());
    }

    @Test
    public void uiTestDeviceIdReplacesTheStoredOneAndStopsAnimations() {
        Application app = RuntimeEnvironment.getApplication();
        TransitApp.overrideDeviceId(app, "ui-test-device");
        assertEquals("ui-test-device",
                app.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE).getString("openudid", null));
        assertTrue(TransitApp.areAnimationsDisabled());
    }

    @Test
    public void transitLibStartsTheEngineWithTheStoredDeviceId() {
        Application app = RuntimeEnvironment.getApplication();
        TransitApp.overrideDeviceId(app, "ui-test-device");
        // Dropping the singleton forces the next getInstance to build a new one and run the engine
        // start again.
        TransitLib.instance = null;
        TransitLib lib = TransitLib.getInstance(app);
        // A second call returns the cached instance instead of starting another engine.
        assertSame(lib, TransitLib.getInstance(app));
        // initialize hands the engine the device id that the start stored.
        assertEquals("ui-test-device", Engine.settings.get("openUDID"));
    }
}
