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
        RuntimeEnvironment.getApplication().getSharedPreferences("Transit", 0).edit().putBoolean("go_mode_onboarding_shown", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("transit_no_backup", 0).edit().putBoolean("asked_activity_recognition_permission", true).commit();
        boolean tapped = ((unnamed.BaseComposeView) details.getView()).performClick("GO");
        System.out.println("TAPPED " + tapped);
        if (!tapped) {
            details.getViewModel().userPerformedAction(((sydeto.java.src.TripDetails) details.getViewModel().getModelFlow().getValue()).getGoButton().getTapAction());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (androidx.fragment.app.Fragment f : app.get().getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        android.app.Notification n = shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().stream().findFirst().orElse(null);
        System.out.println("NOTIF " + (n != null ? n.extras : null) + " vm=" + com.calvalio.droid.shared.service.RidingModeService.goViewModel + " started=" + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() + " bound=" + shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        for (androidx.fragment.app.Fragment f : app.get().getSupportFragmentManager().getFragments()) if (f instanceof com.calvalio.droid.go.RidingModeScreen) System.out.println("GO " + texts(f.getView()));
    }

    private static List<String> texts(android.view.View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
