/*
 * Robolectric tests that run the real app to check the route details screen and where it leads.
 * Each test starts the app in one of two ways: a deep link goes to the launch activity, and the
 * activity that one starts is then built, or a push intent goes straight to TransitActivity. After
 * that the test idles the main looper so the screen loads, and reads the texts off the current
 * screen fragment's compose view. Before each test, onboarding is marked complete, the engine
 * clock is fixed and location permissions are granted. After each test, the activities are
 * destroyed and process state is reset. The tests also follow taps into the stop schedule and
 * back, and from a vehicle pin to its sheet and the GO screen.
 */
package com.calvalio.droid.route_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.shared.model.cpp.schedule.Schedule;
import com.calvalio.droid.shared.model.cpp.schedule.SchedulePage;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;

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

import transitbgtfs.Engine;
import unnamed.ScheduleFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class RouteDetailsScreenTest {

    /**
     * Launch activity of a deep-link test; only openLink sets it, so it stays null in the push
     * test and reset checks for that.
     */
    private ActivityController<TransitLaunchActivity> link;
    /**
     * Every test sets this, so reset destroys it without a null check.
     */
    private ActivityController<TransitActivity> app;

    @Before
    public void onboarded() {
        // Setup runs before each test, so this flag and the clock below are in place before any
        // activity is built.
        Engine.settings.put("hasCompletedOnboarding", "true");
        // The expected departures depend on this fixed time. At 08:00, route 24's first stop lists
        // its 08:00 trip. The vehicle test sets 08:02 again before it opens its link.
        Engine.setNowTime("2026-12-16 08:00:00");
        // Granted on the shadow application, so checks for either location permission pass for the
        // whole test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void reset() {
        if (link != null) {
            // Lifecycle is wound down in the order pause, stop, destroy, the reverse of what setup
            // drove.
            link.pause().stop().destroy();
        }
        app.pause().stop().destroy();
        // Runs after the activities are gone, so the next test does not start from this one's
        // process-wide state.
        ProcessState.reset();
    }

    /** The app opened by the route's link, as the system delivers it. */
    private RouteDetailsScreen openLink(String link) {
        // setup() drives create, start and resume, so the launch activity handles the VIEW intent
        // carrying the link before the next line runs.
        this.link = Robolectric.buildActivity(TransitLaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // The launch activity only starts another activity. Its started intent is taken from the
        // shadow application and used to build the real TransitActivity, so that activity sees
        // exactly the intent the link produced.
        app = Robolectric.buildActivity(TransitActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Runs posted tasks, and delayed ones due within two seconds of the fake clock, so routing
        // and data loading finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // If the link routed anywhere but route details, this cast throws and the test fails.
        return (RouteDetailsScreen) app.get().getScreenFragment();
    }

    @Test
    public void aRoutesLinkShowsItsStopsWithTheirNextDepartures() {
        RouteDetailsScreen screen = openLink("transit://routes/24?global_route_id=24");

        // The slice below runs from the first "Riverside Park" to the last "Old Mill". This skips
        // any earlier copy of "Old Mill", such as a headsign, and ends at the final stop. The full
        // list is the failure message.
        List<String> texts = ((AbstractComposeView) screen.getView()).getTexts();
        // Route 24 towards Old Mill, a trip every 20 minutes from 06:00; the last stop has no departure.
        assertEquals(texts.toString(), List.of("Riverside Park", "08:00", "Central Station", "08:05", "University", "08:10",
                "Old Mill"), texts.subList(texts.indexOf("Riverside Park"), texts.lastIndexOf("Old Mill") + 1));
    }

    @Test
    public void aRoutesNotificationOpensItInTheDirectionItsDirectionIdNames() {
        // A push for route 10 naming both a direction id (towards Harbour) and a direction type (towards North Terminal).
        Intent push = new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class)
                .putExtra("global_route_id", 10).putExtra("direction_id", 1).putExtra("direction_type", 0);
        // The push intent targets TransitActivity directly, so no launch activity is involved and
        // link stays null.
        app = Robolectric.buildActivity(TransitActivity.class, push).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        RouteDetailsScreen screen = (RouteDetailsScreen) app.get().getScreenFragment();
        List<String> texts = ((AbstractComposeView) screen.getView()).getTexts();
        // The direction id wins: the stops from North Terminal to Harbour (their departure times left aside).
        List<String> stops = new ArrayList<>();
        // Same slicing as the first test: from the first "North Terminal" to the last "Harbour",
        // inclusive.
        for (String text : texts.subList(texts.indexOf("North Terminal"), texts.lastIndexOf("Harbour") + 1)) {
            // String.matches must match the whole text, so "08:04" is dropped while a stop name
            // such as "Old Mill" is kept.
            if (!text.matches("\\d\\d:\\d\\d")) {
                stops.add(text);
            }
        }
        assertEquals(texts.toString(), List.of("North Terminal", "Old Mill", "Market Square", "Central Station", "Harbour"), stops);
    }

    @Test
    public void aStopsRowOpensTheDaysScheduleThereAndBackClosesIt() {
        RouteDetailsScreen screen = openLink("transit://routes/24?global_route_id=24");

        // The user taps the stop's name in its row.
        assertTrue(((AbstractComposeView) screen.getView()).performClick("University"));
        // Lets the navigation started by the click complete before the screen fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The schedule has replaced route details as the activity's screen fragment; the cast
        // fails otherwise.
        ScheduleFragment schedule = (ScheduleFragment) app.get().getScreenFragment();
        Schedule shown = schedule.getSchedule();
        // Both directions leave from University; the page of the direction the route showed is shown.
        assertEquals(2, shown.pages.length);
        // selectedPageIndex chooses the page of the direction that route details was showing.
        View page = schedule.getPageViews().get(shown.selectedPageIndex);
        List<String> texts = new ArrayList<>();
        // Math.min in the assertion keeps subList from throwing when a page yields fewer than six
        // texts, so the failure message shows the list instead.
        collectTexts(page, texts);
        // Its headsign and stop, then the day's departures there, an hour a section, from 06:10, in view as the screen opens.
        assertEquals(texts.toString(), List.of("Old Mill", "University", "06:00", "06:10", "06:30", "06:50"), texts.subList(0, Math.min(6, texts.size())));

        // Back closes the schedule: the route's details show again.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the back press and idling, route details is the screen fragment again.
        assertTrue(app.get().getScreenFragment() instanceof RouteDetailsScreen);
    }

    @Test
    public void aScheduleThatComesBackWithOneDirectionShowsThatDirection() {
        RouteDetailsScreen screen = openLink("transit://routes/24?global_route_id=24");
        assertTrue(((AbstractComposeView) screen.getView()).performClick("University"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScheduleFragment schedule = (ScheduleFragment) app.get().getScreenFragment();
        Schedule shown = schedule.getSchedule();
        List<String> second = new ArrayList<>();
        // The second direction's page texts are recorded before the rebind. The new Schedule keeps
        // every field of the shown one except pages, which becomes that page alone with index 0
        // selected.
        collectTexts(schedule.getPageViews().get(1), second);

        // The schedule comes again with its second direction only.
        schedule.bindSchedule(new Schedule(shown.serviceName, new SchedulePage[] {shown.pages[1]}, 0, shown.color,
                shown.backgroundColor, shown.toggleBackgroundColor, shown.toggleTintColor, shown.paginationColor,
                shown.textColor, shown.onPaywallShown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Rebinding rebuilt the pages: only one page view remains, and its texts must equal the
        // recorded second page.
        assertEquals(1, schedule.getPageViews().size());
        List<String> texts = new ArrayList<>();
        collectTexts(schedule.getPageViews().get(0), texts);
        assertEquals(second, texts);
    }

    @Test
    public void aVehicleOnTheRoutesMapOpensItsSheetWhoseGoRidesItsTrip() {
        // The clock is moved before the link opens, so the vehicle's position is computed for
        // 08:02.
        Engine.setNowTime("2026-12-16 08:02:00");
        RouteDetailsScreen screen = openLink("transit://routes/10?global_route_id=10");

        // Route 10 towards North Terminal leaves Harbour every 15 minutes: at 08:02 the 08:00 trip runs towards
        // Central Station, where the timetable has it at 08:04. The user taps its pin.
        com.google.android.gms.maps.model.Marker vehicle = screen.mapView.vehicleMarkers.get(0);
        assertEquals(1, screen.mapView.vehicleMarkers.size());
        assertEquals("10 North Terminal, next: Central Station", vehicle.getTitle());
        // Calls the map's marker listener directly, as a tap on the pin would.
        screen.mapView.getGoogleMap().onMarkerClickListener.onMarkerClick(vehicle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        VehicleDetailsBottomSheet sheet = null;
        // The loop keeps the last VehicleDetailsBottomSheet among the activity's fragments; other
        // fragments leave sheet as it was.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            sheet = fragment instanceof VehicleDetailsBottomSheet ? (VehicleDetailsBottomSheet) fragment : sheet;
        }
        List<String> texts = ((AbstractComposeView) sheet.getView()).getTexts();
        // Only the first five texts are compared; anything after them on the sheet is not checked.
        assertEquals(texts.toString(), List.of("10", "North Terminal", "Next stop Central Station", "At North Terminal at 08:17", "08:04"),
                texts.subList(0, 5));

        // GO rides that trip from its next stop: the sheet closes over the GO screen.
        assertTrue(((AbstractComposeView) sheet.getView()).performClick("GO"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tapping GO removed the sheet from its fragment manager.
        assertFalse(sheet.isAdded());
        // The GO screen lives in the overlay_content container rather than being the activity's
        // screen fragment.
        RidingModeScreen go = (RidingModeScreen) app.get().getSupportFragmentManager().findFragmentById(R.id.overlay_content);
        List<String> shown = new ArrayList<>();
        collectTexts(go.getView(), shown);
        // contains() accepts the line anywhere on the GO screen; its position is not checked.
        assertTrue(shown.toString(), shown.contains("Take 10 North Terminal at Central Station"));
    }

    /**
     * Walks depth first, adding a parent's text before its children's. Only the view's own
     * visibility is checked, so a visible TextView inside a GONE parent is still collected. Empty
     * texts are skipped, and so are views that are INVISIBLE or GONE.
     */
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
