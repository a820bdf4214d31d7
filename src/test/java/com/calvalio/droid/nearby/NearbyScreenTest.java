/*
 * Drives TransitActivity under Robolectric to check the nearby screen. It covers the route cells
 * and their minutes to the next departure, taps that open route details, preferences and search,
 * the alert on a route's cell, the empty list far from the network, and the map's dock pins with
 * their action sheet. Each test starts the activity through startAt, which sets onboarding, the
 * engine clock and the location permissions before setup. The @After method tears the activity
 * down and clears the location property and ProcessState. The helpers tap and dockPin poll with
 * real sleeps and main-looper idling, since the engine answers on background threads.
 */
package com.calvalio.droid.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.profile.PreferencesScreen;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import com.google.android.gms.maps.model.Marker;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sydeto.java.src.ItineraryListItem;
import sydeto.java.src.RouteDetails;
import sydeto.java.src.RoutePathType;
import sydeto.java.src.StopListItem;
import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NearbyScreenTest {

    /**
     * Static so the static helpers can set it. startAt stores the controller here and reset drives
     * its lifecycle down and nulls it, so no test sees the previous test's activity.
     */
    private static ActivityController<TransitActivity> app;

    @After
    public void reset() {
        // The user leaves the app: location updates stop (TransitActivity.onStop), the activity is gone.
        if (app != null) {
            // Runs the lifecycle down in order, so the activity's onStop runs before it is
            // destroyed.
            app.pause().stop().destroy();
            app = null;
        }
        // Undoes the property farFromTheNetworkNoLineIsListed sets, so later tests start at the
        // default place.
        System.clearProperty("transit.location");
        // Clears process-wide state so state this test leaves does not reach the next test.
        ProcessState.reset();
    }

    /** A user past onboarding who allowed location, at Central Station (the location stand-in's place). */
    private static TransitActivity startAtEight() {
        // The minute counts the tests expect, such as 5 and 4, are measured from this clock.
        return startAt("2026-12-16 08:00:00");
    }

    private static TransitActivity startAt(String time) {
        // Everything here must precede setup(), which takes the activity through create, start and
        // resume. The activity must find onboarding done, the clock set and location granted as it
        // starts.
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime(time);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // Lets two seconds of main-looper time pass, so posted and delayed work in that window
        // runs before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app.get();
    }

    /**
     * The screen fragment's root view is a compose view. The cast throws if another kind of view
     * is there.
     */
    private static AbstractComposeView content(Fragment screen) {
        return (AbstractComposeView) screen.getView();
    }

    /** The user taps text on the nearby content; the action reaches the engine on a background thread, its router opens a screen. */
    private static Fragment tap(TransitActivity activity, String text, Class<?> opens) throws InterruptedException {
        // Fails with the text as its message when nothing showing that text takes the click.
        assertTrue(text, content(activity.getScreenFragment()).performClick(text));
        // Polls up to 100 times. Each round is 20 ms of real sleep, giving the background thread
        // time, plus 100 ms of looper time, for at most about 2 s real and 10 s of looper time.
        // The loop stops as soon as the screen is of the class expected. If it never opens, the
        // current fragment is returned anyway and the caller's cast fails.
        for (int i = 0; i < 100 && !opens.isInstance(activity.getScreenFragment()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity.getScreenFragment();
    }

    @Test
    public void listsTheRoutesNearTheLocationWithTheirNextDepartures() {
        NearbyScreen nearby = (NearbyScreen) startAtEight().getScreenFragment();

        // The texts come flattened in display order. Each cell gives its headsign, stop name,
        // "min" and the minutes, so four items from the first index of the headsign make one cell.
        // If the headsign is missing, indexOf gives -1 and subList throws.
        List<String> texts = content(nearby).getTexts();
        // A cell per route on the page of its first direction: headsign, nearest stop, minutes to the next departure.
        assertEquals(texts.toString(), List.of("Old Mill", "Central Station", "min", "5"),
                texts.subList(texts.indexOf("Old Mill"), texts.indexOf("Old Mill") + 4));
        assertEquals(texts.toString(), List.of("North Terminal", "Central Station", "min", "4"),
                texts.subList(texts.indexOf("North Terminal"), texts.indexOf("North Terminal") + 4));
    }

    @Test
    public void aTapOnARouteOpensItsDetailsInThatDirectionAtItsStopAndBackReturns() throws InterruptedException {
        TransitActivity activity = startAtEight();

        // A tap on the headsign text opens the route's details. The screen is cast once tap has
        // waited for it.
        RouteDetailsScreen details = (RouteDetailsScreen) tap(activity, "Old Mill", RouteDetailsScreen.class);
        // Route 24 towards Old Mill (the direction heads the content), from Riverside Park; the stop it opened at is Central Station.
        List<String> texts = content(details).getTexts();
        assertEquals(texts.toString(), "Old Mill", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Riverside Park"));
        String selected = null;
        // Walks the details model's rows. The last row whose path type is Selected gives the stop
        // name, and if none is Selected the name stays null and the assert fails.
        for (ItineraryListItem item : ((RouteDetails) details.viewModel().getModelFlow().getValue()).getItems()) {
            if (item.getRoutePathType() == RoutePathType.Selected) {
                selected = ((StopListItem) item).getStopNameLabel().toString();
            }
        }
        assertEquals("Central Station", selected);

        // Back goes through the dispatcher as a back key would. The idle afterwards lets the
        // fragment change commit before the screen is read.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getScreenFragment() instanceof NearbyScreen);
    }

    @Test
    public void aRouteUnderAnAlertSaysSoOnItsCellWhichOpensTheRoutesDetailsWithTheAlert() throws InterruptedException {
        TransitActivity activity = startAtEight();

        // Route 24's cell is headed by its service name; its page's spoken description carries the alert in force (December 14 to 20).
        List<String> texts = content(activity.getScreenFragment()).getTexts();
        // On the cell, the text just before the headsign is the route's service name.
        assertEquals(texts.toString(), "24", texts.get(texts.indexOf("Old Mill") - 1));
        // The tap matches the cell's whole spoken description. At 08:00 on December 16 it ends
        // with the alert.
        RouteDetailsScreen details = (RouteDetailsScreen) tap(activity, "24 Old Mill, Central Station, 5 min, alert: Old Mill stop moved", RouteDetailsScreen.class);
        assertTrue(content(details).getTexts().contains("Old Mill stop moved"));
    }

    @Test
    public void pastItsPeriodTheAlertLeavesTheCell() {
        // December 21 lies past the alert's period. The description with the alert suffix no
        // longer matches anything, and the one without it does.
        NearbyScreen nearby = (NearbyScreen) startAt("2026-12-21 08:00:00").getScreenFragment();

        assertFalse(content(nearby).performClick("24 Old Mill, Central Station, 5 min, alert: Old Mill stop moved"));
        assertTrue(content(nearby).performClick("24 Old Mill, Central Station, 5 min"));
    }

    @Test
    public void aTapOnTheSettingButtonOpensThePreferencesAndBackReturns() throws InterruptedException {
        TransitActivity activity = startAtEight();

        assertTrue(tap(activity, "Settings", PreferencesScreen.class) instanceof PreferencesScreen);

        // The preferences' pages have no stack of their own: back closes the preferences.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getScreenFragment() instanceof NearbyScreen);
    }

    @Test
    public void aTapOnTheSearchBarOpensTheSearch() throws InterruptedException {
        TransitActivity activity = startAtEight();

        assertTrue(tap(activity, "Search", SearchScreen.class) instanceof SearchScreen);
    }

    @Test
    public void farFromTheNetworkNoLineIsListed() {
        // Set before the activity starts. With no route near this place, only the settings button
        // and the search bar remain as texts.
        System.setProperty("transit.location", "10,10");
        NearbyScreen nearby = (NearbyScreen) startAtEight().getScreenFragment();

        List<String> texts = content(nearby).getTexts();
        assertEquals(texts.toString(), List.of("Settings", "Search"), texts);
    }

    /** The pin of a dock on the nearby map, once the engine's placemarks have reached the map; null when none came. */
    private static Marker dockPin(NearbyScreen nearby, String name) throws InterruptedException {
        // The map's pins come from the engine on background threads: the sharing system's docks around the location.
        Marker dock = null;
        // Polls like tap: up to 100 rounds of 20 ms sleep and 100 ms of looper time, stopping once
        // a pin with the title is found.
        for (int i = 0; i < 100 && dock == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Until the map has a marker utility there are no pins. An empty SparseArray keeps the
            // loop waiting instead of throwing.
            SparseArray<?> pins = nearby.mapView.getBinding().animatedMapView.markerUtility == null ? new SparseArray<>()
                    : nearby.mapView.getBinding().animatedMapView.markerUtility.pins;
            for (int p = 0; p < pins.size(); p++) {
                // Matches on the marker's title. If several pins carry it, the last one in the
                // array wins.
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

        // Calls the map's marker listener directly with the pin, as a tap on the pin would.
        nearby.mapView.googleMap.onMarkerClickListener.onMarkerClick(dock);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The sheet fragment is found by its tag. requireView throws if the fragment has no view,
        // and a missing fragment gives a NullPointerException.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("PlacemarkActionSheet").requireView();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // A translation of zero means the sheet has slid fully onto the screen.
        assertEquals(0f, sheet.getTranslationY(), 0f);
        assertEquals("Central Station Dock", ((TextView) sheet.findViewById(R.id.serviceStopName)).getText().toString());
        assertEquals("7 bikes, 12 docks", ((TextView) sheet.findViewById(R.id.serviceStopDetails)).getText().toString());
    }

    @Test
    public void theBackKeyClosesTheOpenActionSheet() throws InterruptedException {
        TransitActivity activity = startAtEight();
        NearbyScreen nearby = (NearbyScreen) activity.getScreenFragment();
        // The pin first: the map's tap listener is read only once its pins are there.
        Marker dock = dockPin(nearby, "Market Square Dock");
        // Without the pin this would pass null to the listener. The assert in the test above has
        // no counterpart here, so a missing pin surfaces as a failure further on.
        nearby.mapView.googleMap.onMarkerClickListener.onMarkerClick(dock);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("PlacemarkActionSheet").requireView();
        assertEquals(0f, sheet.getTranslationY(), 0f);

        // The back press reaches the sheet's handling. One second of looper time lets its
        // slide-out animation advance.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The sheet slides off the screen; the nearby screen stays.
        assertTrue(String.valueOf(sheet.getTranslationY()), sheet.getTranslationY() > 0f);
        assertTrue(activity.getScreenFragment() instanceof NearbyScreen);
    }
}
