/*
 * Drives TransitActivity through the GO riding screen to check that picking a stop in its stop
 * list changes where the ride gets off. The engine clock is fixed and Rx io work runs in place.
 * The riding screen is added to the overlay container, and its destination row is found by content
 * description and tapped. The test then polls until the stop dialog's list fills and taps a row.
 * After moving the clock on and refreshing the screen, it looks for the new get-off text. Teardown
 * undoes every piece of static state these steps touch.
 */
package com.calvalio.droid.stop_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.service.RidingModeService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SetDestinationStopDialogTest {

    /**
     * Kept as a field so reset can tear the activity down even when the test fails partway
     * through.
     */
    private ActivityController<TransitActivity> controller;

    @Before
    public void runRideWorkInPlace() {
        // Trampoline runs io-scheduled work on the calling thread, so results are ready after
        // idling without waiting on a thread pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The Rx hook, the fixed clock, the static GO view model and ProcessState are all static,
        // and each would otherwise carry into the next test.
        RxJavaPlugins.reset();
        Engine.setNowTime(null);
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    private static void idle() {
        // Runs main-looper work due within the next second of simulated time, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theGoRidesStopListShowsTheStopsAheadAndAPickedOneBecomesTheDestination() throws InterruptedException {
        Engine.setNowTime("2026-12-16 10:00:00");
        controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        idle();
        // GO on route 10 from Central Station to Market Square, as RidingModeScreenTest opens it.
        RidingModeScreen screen = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, screen).commitNow();
        idle();

        // A tap on the step card's destination action (the first row of the GO list) opens the stop list.
        RecyclerView steps = screen.getView().findViewById(R.id.recycler_view);
        // A RecyclerView creates child views only after measure and layout. The unspecified height
        // lets it size to its rows, and the 2000-pixel layout gives room for enough rows to be
        // searched.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        steps.layout(0, 0, 1080, 2000);
        // withDescription returns null when nothing matches, so a missing row shows up here as a
        // NullPointerException.
        withDescription(steps, "Destination: Market Square").performClick();
        SetDestinationStopDialog dialog = null;
        // Real time passes through the sleeps as well as looper time through idle. The loop stops
        // once the dialog exists and its adapter has items, or after 100 rounds, about two seconds
        // of sleep.
        for (int i = 0; i < 100 && (dialog == null || dialog.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            idle();
            dialog = (SetDestinationStopDialog) screen.getChildFragmentManager().findFragmentByTag("StopListDialog");
        }

        // The stops after Central Station, Market Square (the destination) first and selected.
        RecyclerView stops = (RecyclerView) dialog.binding.recyclerView;
        stops.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        stops.layout(0, 0, 1080, 2000);
        // Three stops follow the origin, and index 0, the destination, is preselected, so row 1 is
        // a different stop.
        assertEquals(3, stops.getAdapter().getItemCount());
        assertEquals(0, dialog.getAdapter().getStop().getSelectedItemIndex());
        assertEquals("Old Mill", ((TextView) stops.getChildAt(1).findViewById(R.id.labelStopName)).getText().toString());

        // Tapping row 1 picks it. The clock then moves six minutes on and the screen is refreshed,
        // so the ride steps are rebuilt with the new destination.
        stops.getChildAt(1).performClick();
        idle();
        Engine.setNowTime("2026-12-16 10:06:00");
        screen.maximizeAndRefresh();
        idle();
        // The ride now gets off there.
        assertTrue(texts(screen.getView()).contains("Get off at Old Mill"));
    }

    /**
     * Depth-first search that returns the first view, root first, whose content description equals
     * the text. String.valueOf turns a null description into the word null, so views without a
     * description never match a real label.
     */
    private static View withDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView in the tree in depth-first order, so a test can look for
     * a line anywhere on the screen.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
