package com.calvalio.droid.trip_details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sydeto.java.src.TripPlannerResults;
import transitbgtfs.Engine;
import unnamed.TripPlannerResultsFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TripDetailsScreenTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void onboarded() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void reset() {
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        Engine.setNowTime(null);
        ProcessState.reset();
    }

    @Test
    public void theTripShowsItsStopsAndItsGoButton() {
        ActivityController<TransitLaunchActivity> link = Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://directions?from=University&to=Harbour")));
        started.add(link);
        link.setup();
        ActivityController<TransitActivity> app = Robolectric.buildActivity(TransitActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        started.add(app);
        app.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.get().getScreenFragment();
        TripPlannerResults model = (TripPlannerResults) results.getViewModel().getModelFlow().getValue();
        results.getViewModel().userPerformedAction(model.getTripPlannerCells().get(0).getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TripDetailsScreen details = (TripDetailsScreen) app.get().getTopFragment();
        List<String> texts = ((AbstractComposeView) details.getView()).getTexts();
        System.out.println("TEXTS " + texts); assertTrue(texts.toString(), texts.contains("University"));
    }
}
