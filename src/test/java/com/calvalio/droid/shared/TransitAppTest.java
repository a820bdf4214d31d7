package com.calvalio.droid.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitAppTest {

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
}
