package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.AnalyticsSource;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.trip_details.TripDetailsScreen;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sydeto.java.src.TripPlannerResults;
import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TripPlannerResultsFragmentTest {

    private ActivityController<TransitActivity> app;

    @Before
    public void onboarded() {
        // A fresh start: screens other tests left on the process-wide router are dismissed, its root stays.
        long listener = RouterService.instance.addItemsListener(items -> {
            for (int i = 1; i < items.length; i++) {
                RouterService.willDismiss(items[i].tag);
                RouterService.didDismiss(items[i].tag);
            }
            return Unit.INSTANCE;
        });
        RouterService.instance.presentStack();
        RouterService.cancelSubscription(RouterService.instance, listener);
        // The loading dialog is cached for the process; an earlier test's show may still be pending.
        LoadingDialogHelper.instance.flush();
        LoadingDialogHelper.dialog = null;
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime("2026-12-16 08:00:00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void reset() {
        LoadingDialogHelper.instance.flush();
        LoadingDialogHelper.dialog = null;
        app.pause().stop().destroy();
        RouterService.dismissTop();
        Engine.settings.clear();
        Engine.setNowTime(null);
    }

    @Test
    public void aTripPlannedBetweenTwoPlacesListsItsTripsWithTheirTimes() {
        TripPlannerRouting.planTrip(AnalyticsSource.Source.SEARCH, AnalyticsSource.TripPlanner.SEARCH,
                new Placemark("University", 45.5098, -73.5751), new Placemark("Harbour", 45.4953, -73.5556), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.get().getScreenFragment();
        List<String> texts = ((AbstractComposeView) results.getView()).getTexts();
        // The Green Line every 6 minutes, 5 minutes from University to Harbour: leave, then arrive.
        assertEquals(texts.toString(), List.of("08:00", "08:05", "08:06", "08:11", "08:12", "08:17"), texts);
    }

    @Test
    public void aResultsCellOpensTheTripsDetails() {
        TripPlannerRouting.planTrip(AnalyticsSource.Source.SEARCH, AnalyticsSource.TripPlanner.SEARCH,
                new Placemark("Riverside Park", 45.4902, -73.5797), new Placemark("Old Mill", 45.5149, -73.5603), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TripPlannerResultsFragment results = (TripPlannerResultsFragment) app.get().getScreenFragment();
        TripPlannerResults model = (TripPlannerResults) results.getViewModel().getModelFlow().getValue();

        // The results' loading dialog is done with (the next screen's is a new one).
        LoadingDialogHelper.instance.flush();
        LoadingDialogHelper.dialog = null;
        // The cell hands its action to the screen's action callback.
        results.getViewModel().userPerformedAction(model.getTripPlannerCells().get(1).getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TripDetailsScreen details = (TripDetailsScreen) app.get().getTopFragment();
        // Route 24 every 20 minutes: the second trip boards at Riverside Park at 08:20 and passes two stops.
        assertEquals(List.of("Riverside Park 08:20", "Central Station 08:25", "University 08:30", "Old Mill 08:35"),
                ((AbstractComposeView) details.getView()).getTexts());
    }
}
