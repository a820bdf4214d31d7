/*
 * Robolectric tests that walk the onboarding activity from its intro animation to the location
 * prompt, and through each answer into the main activity. Each test starts activities through
 * start, which records the controller so that leave can pause, stop and destroy all of them before
 * process state is reset. A four-second idle lets the intro fades finish. allRight then taps the
 * accept button, and the tests play the system permission dialog by calling
 * onRequestPermissionsResult with granted or denied results. The next started intent is fed into a
 * new TransitActivity, and composeTexts collects what its Compose views show.
 */
package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.shared.TransitApp;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitOnboardingActivityTest {

    /**
     * Every controller built in a test, in start order; one test can start both the onboarding and
     * the main activity.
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
    public void afterTheIntroItAsksForLocationWithItsTwoChoices() {
        TransitOnboardingActivity onboarding = start(Robolectric.buildActivity(TransitOnboardingActivity.class));
        // Four seconds on the main looper's clock runs the intro's delayed fades to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // The logo has faded out, the prompt and its buttons have faded in.
        assertEquals(View.GONE, onboarding.findViewById(R.id.introLogo).getVisibility());
        // The alpha is compared with zero tolerance, so the fade must have reached exactly 1.
        assertEquals(1f, onboarding.findViewById(R.id.buttonsContainer).getAlpha(), 0f);
        TextView prompt = onboarding.findViewById(R.id.promptTitle);
        assertEquals(1f, prompt.getAlpha(), 0f);
        assertEquals(onboarding.getString(R.string.onboarding_location_prompt), prompt.getText().toString());
        assertEquals(onboarding.getString(R.string.not_now), ((TextView) onboarding.findViewById(R.id.notNow)).getText().toString());
        assertEquals(onboarding.getString(R.string.onboarding_all_right), ((TextView) onboarding.findViewById(R.id.allRight)).getText().toString());
    }

    @Test
    public void notNowOpensTheMainScreenWithoutAskingForLocation() {
        TransitOnboardingActivity onboarding = start(Robolectric.buildActivity(TransitOnboardingActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        onboarding.findViewById(R.id.notNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Not now must request no permission; the shadow keeps the last request and stays null
        // when none was made.
        assertNull(shadowOf(onboarding).getLastRequestedPermission());
        assertEquals(TransitActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The completion flag is stored as the string true, the same value the main-activity tests
        // put in before they launch.
        assertEquals("true", Engine.settings.get("hasCompletedOnboarding"));
    }

    @Test
    public void allowingLocationOpensNearbyWithTheSampleNetwork() {
        TransitOnboardingActivity onboarding = allRight();
        // The system's permission dialog: the user allows.
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        // The shadow application grants first, so any check made inside the callback sees the
        // permissions as held; the results array gives two granted entries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", Engine.settings.get("hasCompletedOnboarding"));
        // The intent the onboarding started is replayed into a real TransitActivity, as the system
        // would do.
        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class, next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.getScreenFragment() instanceof NearbyScreen);
        // Route 10's cell: towards North Terminal from Central Station, the stop at the device's place.
        String shown = String.join("\n", composeTexts(activity.getScreenFragment().getView()));
        // Joining with newlines makes the check require the destination text and the origin text
        // to sit next to each other, in that order; passing shown as the message prints every text
        // on failure.
        assertTrue(shown, shown.contains("North Terminal\nCentral Station"));
    }

    @Test
    public void denyingLocationOpensNearbyWithItsSearchBarAndNoLoadingDialog() {
        TransitOnboardingActivity onboarding = allRight();
        // The system's permission dialog: the user denies.
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        // Nothing is granted in the shadow here, so the permissions stay missing when the main
        // activity checks them.
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.getScreenFragment() instanceof NearbyScreen);
        // No place, so no route cells; the search bar and the setting button show, no spinner waits for a model.
        List<String> shown = composeTexts(activity.getScreenFragment().getView());
        assertTrue(shown.toString(), shown.contains("Search") && shown.contains("Settings"));
        // A null latest dialog means no dialog was shown at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Onboarding, once its location prompt shows, answered with All right: the system asks for location. */
    private TransitOnboardingActivity allRight() {
        TransitOnboardingActivity onboarding = start(Robolectric.buildActivity(TransitOnboardingActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The two seconds after the tap let the activity post its permission request, which the
        // callers read through getLastRequestedPermission.
        onboarding.findViewById(R.id.allRight).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return onboarding;
    }

    private <T extends android.app.Activity> T start(ActivityController<T> activity) {
        started.add(activity);
        // setup drives the activity through create, start, resume and visible before it is
        // returned.
        return activity.setup().get();
    }

    /**
     * Depth-first walk: a Compose view's own texts come before those of its children, children are
     * visited in index order, and a plain view adds nothing.
     */
    private static java.util.List<String> composeTexts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof AbstractComposeView) {
            texts.addAll(((AbstractComposeView) view).getTexts());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
