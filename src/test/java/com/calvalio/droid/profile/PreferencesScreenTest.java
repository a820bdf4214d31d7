package com.calvalio.droid.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.about.AboutScreen;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.settings.SettingsScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.ui.Slider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class PreferencesScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void theProfileHomeOpensOnTheProfileAndItsTabsLeadToSettingsAndAbout() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        PreferencesScreen screen = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferencesScreen) {
                screen = (PreferencesScreen) fragment;
            }
        }
        assertNotNull(screen);
        Slider slider = screen.requireView().findViewById(R.id.screenSlider);
        assertEquals(PreferencesScreen.PreferencesType.PROFILE.getPage(), slider.getPage());
        assertTrue(shown(screen, ProfileFragment.class));

        // The tabs above the pages: a tap on the second opens the settings, on the third the about page.
        ViewGroup tabs = slider.container;
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreferencesScreen.PreferencesType.SETTINGS.getPage(), slider.getPage());
        assertTrue(shown(screen, SettingsScreen.class));
        assertTrue(tabs.getChildAt(1).isSelected());

        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreferencesScreen.PreferencesType.ABOUT.getPage(), slider.getPage());
        assertTrue(shown(screen, AboutScreen.class));
    }

    /** Whether a page of this kind is among the screen's pages with a view. */
    private static boolean shown(PreferencesScreen screen, Class<? extends Fragment> kind) {
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.getView() != null) {
                return true;
            }
        }
        return false;
    }
}
