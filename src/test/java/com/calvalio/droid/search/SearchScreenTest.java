package com.calvalio.droid.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SearchScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        // The user leaves the app (location updates stop, TransitActivity.onStop; the activity is gone).
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    /** Onboarding done, location not allowed: the app opens on the search screen. */
    private SearchScreen search() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (SearchScreen) app.get().getScreenFragment();
    }

    @Test
    public void aStopTypedInTheFieldIsListedAndATapOnItOpensItsRoute() {
        SearchScreen search = search();

        SearchUser.type(search, "Harbo");
        // The stops section lists the stop with the routes that serve it.
        assertEquals(List.of("Stops", "Harbour", "10, 1"), SearchUser.results(search).subList(0, 3));

        SearchUser.tap(search, "Harbour");
        // The stop's first route leaving from it: route 10 towards North Terminal (its next departures there), from Harbour.
        List<String> texts = ((AbstractComposeView) app.get().getScreenFragment().getView()).getTexts();
        assertEquals(List.of("North Terminal", "08:00", "08:15", "08:30", "Harbour", "08:00", "Central Station", "08:04", "Market Square",
                "08:08", "Old Mill", "08:13", "North Terminal"), texts);
    }

    @Test
    public void nothingOrANameTheNetworkLacksListsNoResult() {
        SearchScreen search = search();

        SearchUser.type(search, "Harbo");
        SearchUser.type(search, "");
        assertEquals(List.of(), SearchUser.results(search));
        SearchUser.type(search, "zzz");
        assertEquals(List.of(), SearchUser.results(search));
    }
}
