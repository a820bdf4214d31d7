package com.calvalio.droid.shared.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;
import unnamed.LoadingDialogHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitLaunchActivityTest {

    @Before
    public void onboarded() {
        Engine.settings.clear();
        // The loading dialog is cached for the process; an earlier test's activity and its window are gone.
        LoadingDialogHelper.dialog = null;
        Engine.settings.put("hasCompletedOnboarding", "true");
        // With location allowed the main screen stays on Nearby unless something routes away from it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private org.robolectric.android.controller.ActivityController<TransitActivity> app;

    @After
    public void backToTheRoot() {
        // The activity is gone, so it no longer presents the process-wide router's items.
        app.pause().stop().destroy();
        RouterService.dismissTop();
    }

    @Test
    public void aDirectionsLinkOpensTheTripPlannersSearch() {
        Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://directions?to=Harbour&source=google_maps"))).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());

        app = Robolectric.buildActivity(TransitActivity.class, next).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SearchScreen.class, activity.getScreenFragment().getClass());
    }
}
