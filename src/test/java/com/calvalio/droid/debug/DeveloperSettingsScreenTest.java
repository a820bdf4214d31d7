/*
 * Launches the main activity and routes to the developer settings, as the app's debug entries do,
 * then checks that a DeveloperSettingsScreen fragment is both present and resumed.
 */
package com.calvalio.droid.debug;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class DeveloperSettingsScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // app stays null if setup throws before it is assigned; the check keeps @After from
        // failing on top of that error.
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void theDebugMenuOpensTheDeveloperSettings() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // As the profile's debug menu button and the about screen's logo long press do.
        RouterService.routeToDeveloperSettings();
        // Routing works through fragment transactions; the idle lets them run before the fragments
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        boolean shown = false;
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            // Because of |=, shown stays true once any fragment matches; a settings fragment that
            // is added but not yet resumed does not count.
            shown |= fragment instanceof DeveloperSettingsScreen && fragment.isResumed();
        }
        assertTrue(shown);
    }
}
