/*
 * Tests where SplashActivity sends the user. A first launch opens onboarding, while completed
 * onboarding or a blocked user both lead to the main TransitActivity. Each test sets a flag in
 * Engine.settings and then calls launch, which builds the splash, advances the main looper by
 * simulated time and returns the intent of the next started activity.
 */
package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;

import java.time.Duration;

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
public class SplashActivityTest {

    /**
     * Kept so the teardown can destroy the splash that launch built.
     */
    private ActivityController<SplashActivity> splash;

    @After
    public void leave() {
        if (splash != null) {
            splash.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    private Intent launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the looper clock by 300 ms, which runs tasks posted with delays up to that
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Null if the splash started nothing, and the callers' getComponent would then throw.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensOnboarding() {
        assertEquals(TransitOnboardingActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void completedOnboardingOpensTheMainScreenAfterTheSplash() {
        // Settings hold strings, so the flag is the text "true".
        Engine.settings.put("hasCompletedOnboarding", "true");
        assertEquals(TransitActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aBlockedUserNeverGetsOnboarding() {
        // Onboarding is not marked complete here, yet the main screen still opens.
        Engine.settings.put("userBlocked", "true");
        assertEquals(TransitActivity.class.getName(), launch().getComponent().getClassName());
    }
}
