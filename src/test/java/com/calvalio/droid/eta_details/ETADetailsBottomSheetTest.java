package com.calvalio.droid.eta_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.route_details.RouteDetailsScreen;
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

import sydeto.java.src.RouteDetails;
import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ETADetailsBottomSheetTest {

    private ActivityController<TransitLaunchActivity> link;
    private ActivityController<TransitActivity> app;

    @Before
    public void onboarded() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void reset() {
        link.pause().stop().destroy();
        app.pause().stop().destroy();
        ProcessState.reset();
    }

    @Test
    public void aRoutesETACardOpensTheDeparturesAtItsStop() {
        link = Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://routes/24?global_route_id=24"))).setup();
        app = Robolectric.buildActivity(TransitActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RouteDetailsScreen screen = (RouteDetailsScreen) app.get().getScreenFragment();
        RouteDetails model = (RouteDetails) screen.viewModel().getModelFlow().getValue();

        // The card hands its action to the screen's action callback.
        screen.viewModel().userPerformedAction(model.getEtaCards().get(0).getTapAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ETADetailsBottomSheet sheet = null;
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ETADetailsBottomSheet) {
                sheet = (ETADetailsBottomSheet) fragment;
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(sheet.getView(), texts);
        // Route 24 every 20 minutes from 06:00, at the stop nearest the user (Central Station, 5 minutes in).
        assertEquals(List.of("24 Old Mill at Central Station", "08:05", "Scheduled", "08:25", "Scheduled", "08:45", "Scheduled",
                "09:05", "Scheduled", "Learn more"), texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
