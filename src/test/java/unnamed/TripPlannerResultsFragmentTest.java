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
}
