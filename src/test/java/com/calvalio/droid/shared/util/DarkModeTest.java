/*
 * Checks that DarkMode follows the night qualifier of the current configuration. Each test sets a
 * Robolectric resource qualifier, calls DarkMode.update with the application, then reads the
 * static isDarkMode.
 */
package com.calvalio.droid.shared.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DarkModeTest {

    @Test
    @Config(qualifiers = "night")
    public void nightConfigurationIsDark() {
        Context context = RuntimeEnvironment.getApplication();
        // isDarkMode takes no context, so this update call is what ties its answer to the
        // qualifier set above.
        DarkMode.update(context);
        assertTrue(DarkMode.isDarkMode());
    }

    @Test
    @Config(qualifiers = "notnight")
    public void dayConfigurationIsLight() {
        Context context = RuntimeEnvironment.getApplication();
        DarkMode.update(context);
        assertFalse(DarkMode.isDarkMode());
    }
}
