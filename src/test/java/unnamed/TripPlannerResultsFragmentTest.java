package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.SearchUser;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.trip_details.TripDetailsScreen;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TripPlannerResultsFragmentTest {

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
        ProcessState.reset();
    }

    /** A transit://directions link between the two places, opened as a new user would from outside the app. */
    private TransitActivity planTrip(String from, String to) {
        ActivityController<TransitLaunchActivity> link = Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://directions?from=" + Uri.encode(from) + "&to=" + Uri.encode(to))));
        started.add(link);
        link.setup();
        ActivityController<TransitActivity> app = Robolectric.buildActivity(TransitActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        started.add(app);
        app.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app.get();
    }

    @Test
    public void aTripPlannedBetweenTwoPlacesListsItsTripsWithTheirTimes() {
        TransitActivity app = planTrip("University", "Harbour");

        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.getScreenFragment();
        List<String> texts = ((AbstractComposeView) results.getView()).getTexts();
        // The Green Line every 6 minutes, 5 minutes from University to Harbour: leave, then arrive.
        assertEquals(texts.toString(), List.of("08:00", "08:05", "08:06", "08:11", "08:12", "08:17"), texts);
    }

    @Test
    public void twoPlacesPickedInTheTripPlannersSearchShowItsResults() {
        // A link naming no place opens the trip planner's search.
        TransitActivity app = planTrip("", "");
        SearchScreen search = (SearchScreen) app.getScreenFragment();

        pick(search, "Univ");
        pick(search, "Harbo");

        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.getScreenFragment();
        // The origin picked first: the Green Line's trips from University to Harbour.
        assertEquals(List.of("08:00", "08:05", "08:06", "08:11", "08:12", "08:17"), ((AbstractComposeView) results.getView()).getTexts());
    }

    @Test
    public void aStopPickedInTheSearchOfALinkNamingTheDestinationIsTheOrigin() {
        TransitActivity app = planTrip("", "Old Mill");

        pick((SearchScreen) app.getScreenFragment(), "Riverside");

        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.getScreenFragment();
        // Route 24 every 20 minutes, 15 minutes from Riverside Park to Old Mill; a notice tells it is a temporary route.
        assertEquals(List.of("Temporary route", "24 Riverside Park - Old Mill runs for a time only", "08:00", "08:15", "08:20", "08:35",
                "08:40", "08:55"), ((AbstractComposeView) results.getView()).getTexts());
    }

    @Test
    public void aTimePickedInTheMenusTimeSettingsPlansTheTripAgainForIt() {
        TransitActivity app = planTrip("University", "Harbour");
        AbstractComposeView results = (AbstractComposeView) app.getScreenFragment().getView();

        // The menu's time settings, known by when the trip leaves: now. Its picker's clock: 9, 30 minutes, OK.
        AbstractComposeView picker = timePicker(app, results);
        for (String tap : List.of("Select time", "9", "30", "Ok")) {
            assertTrue(tap, picker.performClick(tap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // The Green Line's trips leaving from 09:30.
        assertEquals(List.of("09:30", "09:35", "09:36", "09:41", "09:42", "09:47"), results.getTexts());
    }

    @Test
    public void anArrivalTimePickedGivesTheLastTripsArrivingByIt() {
        TransitActivity app = planTrip("University", "Harbour");
        AbstractComposeView results = (AbstractComposeView) app.getScreenFragment().getView();

        assertTrue(timePicker(app, results).performClick("Arrive by"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Arriving by 08:00: the 08:00 trip arrives at 08:05, so the three before it.
        assertEquals(List.of("07:42", "07:47", "07:48", "07:53", "07:54", "07:59"), results.getTexts());
        assertTrue(results.performClick("Arrive by 08:00"));
    }

    @Test
    public void aTripCellMovesWithTheResultsScrolledAlongTheTimebar() {
        TransitActivity app = planTrip("University", "Harbour");
        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.getScreenFragment();
        sydeto.java.src.TripPlannerResults model = (sydeto.java.src.TripPlannerResults) results.getViewModel().getModelFlow().getValue();
        sydeto.java.src.TripPlanCell cell = null;
        for (Object each : model.getTripPlannerCells()) {
            if (each instanceof sydeto.java.src.TripPlanCell) {
                cell = (sydeto.java.src.TripPlanCell) each;
                break;
            }
        }

        // The first trip's cell layer while the results are scrolled 120 px along the timebar.
        LayerScopeImpl layer = new LayerScopeImpl();
        new DispatchingLambda7(cell, () -> -120f, (byte) 13).invoke(layer);

        assertEquals(-120f, layer.translationX, 0f);
        assertEquals(cell.getOpacity(), layer.alpha, 0f);
    }

    /** Taps the menu's time settings (planning for now) and gives the picker's sheet. */
    private static AbstractComposeView timePicker(TransitActivity app, AbstractComposeView results) {
        assertTrue(results.performClick("Leave now"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (androidx.fragment.app.Fragment fragment : app.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TripPlannerTimePickerBottomSheetScreen) {
                return (AbstractComposeView) fragment.getView();
            }
        }
        throw new AssertionError("no time picker");
    }

    /** Types the text in the search, then taps the first cell it finds (after its section's title). */
    private static void pick(SearchScreen search, String text) {
        SearchUser.type(search, text);
        SearchUser.tap(search, SearchUser.results(search).get(1));
    }

    @Test
    public void aResultsCellOpensTheTripsDetails() {
        TransitActivity app = planTrip("Riverside Park", "Old Mill");
        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.getScreenFragment();

        // The user taps the second trip's departure time in its cell.
        assertTrue(((AbstractComposeView) results.getView()).performClick("08:20"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TripDetailsScreen details = (TripDetailsScreen) app.getTopFragment();
        // Route 24 every 20 minutes: the second trip boards at Riverside Park at 08:20 and passes two stops (its ETA card first).
        assertEquals(List.of("Arriving at Old Mill", "08:35", "Riverside Park", "08:20", "2 stops", "Old Mill", "08:35"),
                ((AbstractComposeView) details.getView()).getTexts());
    }
}
