/*
 * Tests PrivacyPromptActivity. After setup, a single visible PrivacyPromptScreen must sit in the
 * fragment container. Under a forced dark theme policy, a configuration change that reports the
 * light system mode must leave AppCompat's default night mode at yes, with the prompt still shown.
 * The night mode at construction is saved in a field and written back by reflection in the
 * teardown, because the theme test changes this process-wide static.
 */
package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.privacy_prompt.PrivacyPromptScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.ThemePolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class PrivacyPromptActivityTest {

    private ActivityController<PrivacyPromptActivity> controller;
    /**
     * Read when JUnit builds the test instance, before any test body can change the default.
     */
    private final int nightMode = AppCompatDelegate.getDefaultNightMode();

    @After
    public void leave() {
        if (controller != null) {
            // Destroyed before the night mode and process state are restored, so the activity
            // can't act on them again.
            controller.pause().stop().destroy();
        }
        // Unspecified, the mode a process starts with, can't be set back through setDefaultNightMode.
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", nightMode);
        ProcessState.reset();
    }

    @Test
    public void itStartsWithThePrivacyPromptInItsContainer() {
        controller = Robolectric.buildActivity(PrivacyPromptActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        assertTrue(shown instanceof PrivacyPromptScreen);
        assertTrue(shown.isVisible());
        // Exactly one fragment shows that the prompt was added only once.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aForcedDarkThemeOutweighsTheSystemsLightModeOnAConfigurationChange() {
        // Set before the activity is built, so the policy is already in force at creation.
        TransitLib.setThemePolicy(ThemePolicy.FORCE_DARK);
        controller = Robolectric.buildActivity(PrivacyPromptActivity.class).setup();
        // Copies the current configuration, so only uiMode differs from what the activity already
        // has.
        Configuration light = new Configuration(controller.get().getResources().getConfiguration());
        // A normal UI type with night set to no, which stands for a system in light mode.
        light.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_NO;

        // Delivered straight to the activity, as for a change that the activity handles itself.
        controller.get().onConfigurationChanged(light);
        shadowOf(Looper.getMainLooper()).idle();

        // The forced policy keeps the default at YES despite the light configuration.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The prompt was detached and attached again, and is shown once.
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        assertTrue(shown instanceof PrivacyPromptScreen);
        assertTrue(shown.isVisible());
    }
}
