package com.calvalio.droid.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.SearchUser;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import com.google.android.gms.maps.model.Marker;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NearbyScreenTest {

    private static ActivityController<TransitActivity> app;

    @After
    public void reset() {
        // The user leaves the app: location updates stop (TransitActivity.onStop), the activity is gone.
        if (app != null) {
            app.pause().stop().destroy();
            app = null;
        }
        ProcessState.reset();
    }

    /** A user past onboarding who allowed location, at Central Station (the location stand-in's place). */
    private static TransitActivity startAtEight() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app.get();
    }

    @Test
    public void listsTheRoutesNearTheLocationWithTheirDepartures() {
        NearbyScreen nearby = (NearbyScreen) startAtEight().getScreenFragment();

        List<String> rows = ((AbstractComposeView) nearby.getView()).getTexts();
        // One row per route, a page per direction: badge, headsign, nearest stop, minutes to the next departure.
        assertTrue(rows.toString(), rows.contains("10 North Terminal Central Station 4 | 10 Harbour Central Station 13"));
        assertTrue(rows.toString(), rows.contains("24 Old Mill Central Station 5 | 24 Riverside Park Central Station 0"));
    }

    /** The pin of a dock on the nearby map, once the engine's placemarks have reached the map; null when none came. */
    private static Marker dockPin(NearbyScreen nearby, String name) throws InterruptedException {
        // The map's pins come from the engine on background threads: the sharing system's docks around the location.
        Marker dock = null;
        for (int i = 0; i < 100 && dock == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SparseArray<?> pins = nearby.mapView.getBinding().animatedMapView.markerUtility == null ? new SparseArray<>()
                    : nearby.mapView.getBinding().animatedMapView.markerUtility.pins;
            for (int p = 0; p < pins.size(); p++) {
                if (name.equals(((Marker) pins.valueAt(p)).getTitle())) {
                    dock = (Marker) pins.valueAt(p);
                }
            }
        }
        return dock;
    }

    @Test
    public void aTapOnADockOfTheMapOpensItsActionSheet() throws InterruptedException {
        TransitActivity activity = startAtEight();
        NearbyScreen nearby = (NearbyScreen) activity.getScreenFragment();
        Marker dock = dockPin(nearby, "Central Station Dock");
        assertNotNull("no pin of the Central Station dock on the map", dock);

        nearby.mapView.googleMap.onMarkerClickListener.onMarkerClick(dock);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View sheet = activity.getSupportFragmentManager().findFragmentByTag("PlacemarkActionSheet").requireView();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(0f, sheet.getTranslationY(), 0f);
        assertEquals("Central Station Dock", ((TextView) sheet.findViewById(R.id.serviceStopName)).getText().toString());
        assertEquals("7 bikes, 12 docks", ((TextView) sheet.findViewById(R.id.serviceStopDetails)).getText().toString());
    }

    @Test
    public void theBackKeyClosesTheOpenActionSheet() throws InterruptedException {
        TransitActivity activity = startAtEight();
        NearbyScreen nearby = (NearbyScreen) activity.getScreenFragment();
        nearby.mapView.googleMap.onMarkerClickListener.onMarkerClick(dockPin(nearby, "Market Square Dock"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("PlacemarkActionSheet").requireView();
        assertEquals(0f, sheet.getTranslationY(), 0f);

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The sheet slides off the screen; the nearby screen stays.
        assertTrue(String.valueOf(sheet.getTranslationY()), sheet.getTranslationY() > 0f);
        assertTrue(activity.getScreenFragment() instanceof NearbyScreen);
    }

    @Test
    public void aTapOnTheSearchBarOpensTheSearchWhichListsAStopByItsName() throws InterruptedException {
        TransitActivity activity = startAtEight();
        NearbyScreen nearby = (NearbyScreen) activity.getScreenFragment();
        assertTrue(((AbstractComposeView) nearby.getView()).getTexts().contains("Search"));

        nearby.searchBarClick.invoke();
        // The bar's action reaches the engine on a background thread; its router opens the search.
        for (int i = 0; i < 100 && !(activity.getScreenFragment() instanceof SearchScreen); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        SearchScreen search = (SearchScreen) activity.getScreenFragment();
        SearchUser.type(search, "Harbo");

        assertEquals(Arrays.asList("Stops", "Harbour", "10, 1"), SearchUser.results(search).subList(0, 3));
    }
}
