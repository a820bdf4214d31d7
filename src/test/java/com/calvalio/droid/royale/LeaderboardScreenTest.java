/*
 * Walks from the profile home to a line's leaderboard and checks its two periods. One GO ride is
 * recorded while the engine clock reads a month back, and the clock then moves to the current
 * date, so the ride counts for all time but not for this month. Helpers find fragments attached to
 * the activity and lay views out at a fixed phone size so that RecyclerViews create their rows.
 * Other helpers collect the non-empty texts under a view depth-first and find the clickable
 * ancestor of a shown text.
 */
package com.calvalio.droid.royale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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

import transitbgtfs.Engine;
import transitbgtfs.ShadowTransitRide;
import unnamed.LeaderboardPageView;
import unnamed.ProfileRouteDetailFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class LeaderboardScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // The activity is destroyed before the Rx hooks are reset, so its teardown work still runs
        // on the trampoline scheduler.
        app.pause().stop().destroy();
        RxJavaPlugins.reset();
        ProcessState.reset();
    }

    @Test
    public void aLinesLeaderboardRanksTheUserInThePeriodsOfTheirGoRidesAndItsTabsAndCloseButtonWork() {
        // IO work runs on the calling thread, so its results are in place when the main looper is
        // idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A GO ride on line 10 ended last month: the user has ridden it in all, not this month.
        Engine.setNowTime("2026-11-20 10:00:00");
        // The ride is recorded under the earlier time, which places it outside the current month.
        ShadowTransitRide.endedPlans.put(Engine.newHandle(), Engine.plan(45.5, -73.57, 45.5045, -73.5652));
        // The clock moves forward before the activity is built, so the app starts with December as
        // now.
        Engine.setNowTime("2026-12-16 10:00:00");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The profile's lines in all, the line's stats (its rank there is the leaderboard's), then its leaderboard button
        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not lay views out by itself, and RecyclerView rows only exist after a
        // measure and a layout.
        layOut(activity.getWindow().getDecorView());
        // find matches by prefix, so it also hits a longer label that starts with this text, and
        // it returns that label's clickable ancestor.
        assertTrue(find(activity.getWindow().getDecorView(), "Go stats month").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        layOut(activity.getWindow().getDecorView());
        View line = find(activity.getWindow().getDecorView(), "10 Harbour - North Terminal");
        // A null result means no shown text starts with the line's name.
        assertNotNull(line);
        line.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileRouteDetailFragment stats = (ProfileRouteDetailFragment) fragment(activity, ProfileRouteDetailFragment.class);
        layOut(stats.requireView());
        assertNotNull(find(stats.requireView(), "1st"));
        assertTrue(find(stats.requireView(), "Leaderboard").performClick());
        // idleFor also runs posts delayed by up to a second, which a plain idle would leave
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // fragment throws if no LeaderboardScreen is attached, so a failed navigation fails here
        // with the screen's name.
        LeaderboardScreen screen = (LeaderboardScreen) fragment(activity, LeaderboardScreen.class);
        layOut(screen.requireView());
        assertEquals("10 Harbour - North Terminal", ((TextView) screen.requireView().findViewById(R.id.leaderboardTitle)).getText().toString());
        assertEquals("This month", ((TextView) screen.binding.firstTab).getText().toString());
        // This month no rider is ranked: no row, and the user's own entry unranked under them.
        assertEquals(List.of(), rows(screen.pages.get(0)));
        // texts walks the primary entry's views depth-first, so the order is rank, name, then
        // count.
        assertEquals(List.of("-", "Central Rider", "0 GO rides"), texts(screen.pages.get(0).binding.primary, new ArrayList<>()));

        // The second tab opens all time, where the user's ride ranks the user first; the module keeps the page shown.
        screen.binding.secondTab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // selectedPage is 0-based, so the second tab is page 1.
        assertEquals(1, screen.selectedPage);
        assertEquals(List.of(List.of("1st", "Central Rider", "1 GO ride")), rows(screen.pages.get(1)));
        // Row 0, the user's own first-ranked row, is the selected one.
        assertEquals(Integer.valueOf(0), screen.pages.get(1).selectedIndex);

        // The close button hands its action to the module, which closes the leaderboard.
        assertTrue(screen.binding.closeButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the leaderboard is closed it is no longer added to its fragment manager.
        assertFalse(screen.isAdded());
    }

    /**
     * Returns the first attached fragment of the kind in the manager's order. Child fragments
     * nested inside other fragments are not searched.
     */
    private static Fragment fragment(TransitActivity activity, Class<? extends Fragment> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment;
            }
        }
        // Failing with the kind's simple name shows which screen never appeared.
        throw new AssertionError("no " + kind.getSimpleName());
    }

    private static void layOut(View view) {
        // EXACTLY specs force a 1080 by 1920 size, whatever the view asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The shown texts of each row of the page's list, top to bottom. */
    private static List<List<String>> rows(LeaderboardPageView page) {
        // The list is looked up first but its children are counted after layOut, so they reflect
        // the laid-out adapter.
        RecyclerView list = (RecyclerView) page.findViewById(R.id.leaderboardRecyclerView);
        layOut(page);
        List<List<String>> rows = new ArrayList<>();
        // Only children laid out within the 1920-pixel height are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), new ArrayList<>()));
        }
        return rows;
    }

    private static List<String> texts(Object view, List<String> texts) {
        // Empty TextViews are skipped, and a TextView is never descended into because it is not a
        // ViewGroup.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** The clickable view that shows a text starting with text, or holds the view that does. */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            // Climbs to the nearest clickable ancestor and stops at the root if none is clickable,
            // so the caller can performClick the result.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        // The search is depth-first, so the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
