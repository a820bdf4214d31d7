/*
 * Feeds app links to TransitLaunchActivity, takes the intent it starts and starts TransitActivity
 * with it, then checks which screen fragment shows and what it holds. A directions link lands on
 * the search screen with the destination already searched. A follow-ETA link lands on the follow
 * screen, and closing it leads through a pill on Nearby to the friends hub. Onboarding and
 * location are set before each test, and each started controller is kept so teardown can destroy
 * it and reset process state.
 */
package com.calvalio.droid.shared.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.follow_eta.FollowETAScreen;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.view_model.SearchViewModel;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.search.SearchSection;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.time.Duration;
import java.time.LocalDateTime;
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

import transitbgtfs.Engine;
import unnamed.BaseComposeView;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitLaunchActivityTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void leave() {
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Before
    public void onboarded() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        // With location allowed the main screen stays on Nearby unless something routes away from it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aDirectionsLinkOpensTheTripPlannersSearch() {
        // Only "to" and "source" are given, with no coordinates, so the destination reaches the
        // search as text.
        start(Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://directions?to=Harbour&source=google_maps"))));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());

        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class, next));
        // Two seconds of looper time lets the routing and the search run before the screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SearchScreen.class, activity.getScreenFragment().getClass());
        // The link's destination reaches the search: it shows what it finds for "Harbour"
        SearchViewModel search = (SearchViewModel) ((SearchScreen) activity.getScreenFragment()).getViewModel();
        // searchResults holds an array of sections; the first cell of the first section is the top
        // result for the query.
        SearchSection[] found = (SearchSection[]) search.searchResults.getValue();
        assertEquals("Harbour", found[0].getCells()[0].getTitle());
    }

    @Test
    public void aSharedEtaLinkFollowsTheFriendsTripAndNearbyLeadsToTheFriendsHub() {
        // Now is two minutes after the departure computed below, so the followed trip is under way
        // when the link opens.
        Engine.setNowTime("2026-12-16 08:02:00");
        // The departure is turned into epoch seconds in the network's own time zone, so it agrees
        // with the engine's clock whatever zone the test machine uses.
        long departure = LocalDateTime.of(2026, 12, 16, 8, 0).atZone(Engine.network().zone()).toEpochSecond();
        // The friend's name is percent-encoded, with %20 for the space, and comes back decoded in
        // the texts checked below.
        start(Robolectric.buildActivity(TransitLaunchActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("transit://follow_eta?route=1&direction=0&from=3&to=4&departure=" + departure + "&name=Central%20Rider"))));
        TransitActivity activity = start(Robolectric.buildActivity(TransitActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(FollowETAScreen.class, activity.getScreenFragment().getClass());
        BaseComposeView followed = (BaseComposeView) activity.getScreenFragment().getView();
        assertEquals(List.of("Central Rider arrives at Harbour", "08:05"), followed.getTexts());

        // Closed, the friend on the way shows on Nearby, whose pill opens the friends hub.
        assertTrue(followed.performClick("Close"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The pill's label joins "Following" with the decoded name from the link.
        assertTrue(((BaseComposeView) activity.getScreenFragment().getView()).performClick("Following Central Rider"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Compared by simple name, so the test needs no reference to the friends hub class.
        assertEquals("FriendsHubMapScreen", activity.getScreenFragment().getClass().getSimpleName());
        assertEquals(List.of("Friends", "Following Central Rider"), ((BaseComposeView) activity.getScreenFragment().getView()).getTexts());
    }

    private <T extends android.app.Activity> T start(ActivityController<T> activity) {
        started.add(activity);
        return activity.setup().get();
    }
}
