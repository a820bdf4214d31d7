/*
 * Drives a riding-mode screen for a GO ride past its arrival time, then checks that the
 * end-of-ride prompt's "Trip summary" button opens a summary naming both stops. The activity, the
 * ride screen and the prompt all post work to the Robolectric main looper, so each step is
 * followed by idling that looper. Two helpers walk the view tree depth-first: tap stops at the
 * first Compose view that takes the click, and composeTexts gathers the texts of every Compose
 * view. The after hook tears everything down and resets the shared state so later tests start
 * fresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.service.RidingModeService;
import com.calvalio.droid.trip_summary_details.view_model.TripSummaryDetailsViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TripSummaryDetailsScreenTest {

    /**
     * Kept so leave can destroy it; it stays null if the test fails before building the activity.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Undoes the process-wide trampoline IO scheduler the test installs, along with the static
        // view model and process state below.
        RxJavaPlugins.reset();
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void theEndOfRidePromptsTripSummaryNamesWhereTheRiderGotOnAndOff() {
        // A GO ride of the sample network, past its arrival: it ends.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The ride starts at 10:00, and the clock moves to 10:40 further down, past the ride's
        // arrival.
        Engine.setNowTime("2026-12-16 10:00:00");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RidingModeScreen ride = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        // commitNow attaches the ride screen to overlay_content at once, rather than after a later
        // looper pass.
        app.get().getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, ride).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Engine.setNowTime("2026-12-16 10:40:00");
        // Moving the clock alone does not end the ride; this makes the screen read the time again,
        // and the idle that follows runs the end-of-ride work.
        ride.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow ride records ended plans, and exactly one must have ended.
        assertEquals(1, ShadowTransitRide.endedPlans.size());

        // The end-of-ride prompt's card: its button opens the ride's summary.
        assertTrue(tap(promptView(), "Trip summary"));
        shadowOf(Looper.getMainLooper()).idle();

        // The summary has taken the place of the activity's screen fragment.
        TripSummaryDetailsScreen screen = (TripSummaryDetailsScreen) app.get().getScreenFragment();
        List<String> texts = composeTexts(screen.getView());
        // Joining with "|" puts every text on screen into the failure message.
        assertTrue(String.join("|", texts), texts.contains("Central Station"));
        assertTrue(String.join("|", texts), texts.contains("Market Square"));
        // The summary's map placemarks (the two stops) reach the view model's trips.
        assertEquals(2, ((List<?>) ((TripSummaryDetailsViewModel) screen.getViewModel()).trips.getValue()).size());
    }

    /** The end-of-ride prompt's view, in the floating dialog the router opened for it. */
    private View promptView() {
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                // The prompt is the fragment in the dialog's R.id.screen container, found through
                // the dialog's child fragment manager.
                return fragment.getChildFragmentManager().findFragmentById(R.id.screen).getView();
            }
        }
        throw new AssertionError("no end-of-ride prompt");
    }

    /** Taps the text in the Compose content under the view. */
    private static boolean tap(View view, String text) {
        // performClick is tried only on Compose views. If it returns false, the search goes on
        // into the children, because a Compose view is also a ViewGroup.
        if (view instanceof AbstractComposeView && ((AbstractComposeView) view).performClick(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no view in this subtree took the click.
        return false;
    }

    /**
     * Collects texts in pre-order: a view's own Compose texts come before its children's. For
     * example, a Compose view A holding a Compose view B gives A's texts, then B's.
     */
    private static List<String> composeTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof AbstractComposeView) {
            texts.addAll(((AbstractComposeView) view).getTexts());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
