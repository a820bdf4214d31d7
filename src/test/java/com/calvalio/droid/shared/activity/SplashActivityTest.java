package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SplashActivityTest {

    @Test
    public void firstStartLoadsTheEngineAndOpensOnboarding() {
        Robolectric.buildActivity(SplashActivity.class).setup();

        // No UnsatisfiedLinkError: the engine loaded, and the "error with update" dialog never showed.
        assertNotNull(TransitLib.instance);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransitOnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onceOnboardedTheStartOpensTheMainScreenAfter300Ms() {
        TransitLib.setHasCompletedOnboarding(true);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            TransitLib.setHasCompletedOnboarding(false);
        }
    }
}
