package com.calvalio.droid.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import transitbgtfs.Engine;
import unnamed.BaseComposeView;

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
    public void theScreenWithItsModelShowsNoLoadingDialog() {
        SearchScreen search = search();

        // Past the loading dialog's half-second delay: the model came first, so the dialog never opened.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("Map", "Choose on map", "Pick a place on the map"), SearchUser.results(search));
    }

    @Test
    public void nothingTypedOffersTheMapAndANameTheNetworkLacksListsNoResult() {
        SearchScreen search = search();

        SearchUser.type(search, "Harbo");
        SearchUser.type(search, "");
        assertEquals(List.of("Map", "Choose on map", "Pick a place on the map"), SearchUser.results(search));
        SearchUser.type(search, "zzz");
        assertEquals(List.of(), SearchUser.results(search));
    }

    @Test
    public void aPointChosenOnTheMapIsTheSearchsPlaceWithTheStopsNearIt() {
        SearchScreen search = search();

        SearchUser.tap(search, "Choose on map");
        ChooseOnMapScreen map = (ChooseOnMapScreen) app.get().getScreenFragment();
        // The user moves the map: it comes to rest over Market Square, then the floating bar is tapped.
        map.mapController.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(45.5045, -73.5652)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Its map came before the loading dialog's delay, so the dialog never opened over it.
        assertNull(ShadowDialog.getLatestDialog());
        map.getBinding().floatingBar.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        SearchScreen place = (SearchScreen) app.get().getScreenFragment();
        assertEquals(List.of("Near Market Square"), ((BaseComposeView) ((ViewGroup) place.getBinding().searchView).getChildAt(0)).getTexts());
        // The stops nearest the place, each with the routes that serve it.
        assertEquals(List.of("Nearby stops", "Market Square", "10", "Central Station", "10, 24, 1"), SearchUser.results(place).subList(0, 5));
    }

    @Test
    public void aPlacemarkChosenInSearchIsKeptAsTheLastSelectedLocation() {
        search();
        SearchFragment fragment = SearchFragment.newDefaultInstance();
        app.get().getSupportFragmentManager().beginTransaction().add(fragment, "search").commitNow();

        // A place comes back from the map picker: the fragment finishes with it.
        fragment.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("RESULT_OBJ", new Placemark("Market Square", 45.5045, -73.5652)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("45.5045,-73.5652,0",
                app.get().getSharedPreferences("Transit", Context.MODE_PRIVATE).getString("lastSelectedLocation", null));
    }
}
