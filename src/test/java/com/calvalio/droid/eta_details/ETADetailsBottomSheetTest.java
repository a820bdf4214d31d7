/*
 * Starts on the search screen of the sample network, picks the University stop, and hands the
 * first ETA card's tap action to the route details view model. It then checks the texts of the ETA
 * details sheet that opens. Onboarding is marked done and the clock is pinned at 08:00, so the app
 * opens on search and the departure times are fixed. collectTexts walks the sheet's view tree
 * depth first and keeps only visible, non-empty TextViews, so the expected list follows layout
 * order.
 */
package com.calvalio.droid.eta_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.SearchUser;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sydeto.java.src.RouteDetails;
import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ETADetailsBottomSheetTest {

    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        app.pause().stop().destroy();
        ProcessState.reset();
    }

    @Test
    public void aRoutesETACardOpensTheDeparturesAtItsStop() {
        // Onboarding done, location not allowed: the app opens on the search, where the user picks a stop.
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // idleFor moves the main looper's clock forward two seconds, so delayed posts also run; a
        // plain idle would leave them queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With onboarding done and no location permission, the screen fragment is the search; the
        // cast fails otherwise.
        SearchScreen search = (SearchScreen) app.get().getScreenFragment();
        SearchUser.type(search, "Univ");
        SearchUser.tap(search, "University");
        RouteDetailsScreen screen = (RouteDetailsScreen) app.get().getScreenFragment();
        // Reads the model the flow currently holds; the cast assumes the route details state has
        // loaded by now.
        RouteDetails model = (RouteDetails) screen.viewModel().getModelFlow().getValue();

        // The card hands its action to the screen's action callback.
        screen.viewModel().userPerformedAction(model.getEtaCards().get(0).getTapAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ETADetailsBottomSheet sheet = null;
        // Keeps the last matching fragment; if none matches, sheet stays null and sheet.getView()
        // throws NullPointerException.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ETADetailsBottomSheet) {
                sheet = (ETADetailsBottomSheet) fragment;
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(sheet.getView(), texts);
        // The stop's first route leaving from it: route 24 towards Old Mill, every 20 minutes, 10 minutes in.
        assertEquals(List.of("24 Old Mill at University", "08:10", "Scheduled", "08:30", "Scheduled", "08:50", "Scheduled",
                "09:10", "Scheduled", "Learn more"), texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only the TextView's own visibility is checked, so text inside a hidden parent is still
        // collected; empty texts are skipped and cannot shift the expected list.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so sibling texts appear in the order their
            // views were added.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
