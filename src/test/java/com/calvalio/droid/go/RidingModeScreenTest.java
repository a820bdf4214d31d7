/*
 * Tests the GO riding screen on the sample network under Robolectric. It covers the screen's step
 * texts and list rows as the clock moves, and the end-of-ride prompt and crowdsourcing dialog that
 * follow the arrival time. It also starts GO from a route's vehicle and opens that vehicle's sheet
 * from GO's map, and it checks the crowdsource pill's count and its signal-toggling coroutine.
 * @Before installs a trampoline io scheduler, so ride loading runs synchronously within each
 * main-looper idle. @After restores that scheduler, the engine clock, the static view model and
 * process state. goFromCentralStationToMarketSquare adds a ride over the map, and texts and
 * composeTexts walk view trees depth first to read View and Compose texts.
 */
package com.calvalio.droid.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.StateKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialog;
import com.calvalio.droid.end_of_ride_prompt.EndOfRidePromptController;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.royale.LeaderboardScreen;
import com.calvalio.droid.routedetails.VehicleBottomSheet;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceLiveStats;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.service.RidingModeService;
import com.calvalio.droid.shared.ui.PillTextUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
import unnamed.MutableValue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class RidingModeScreenTest {

    @Before
    public void runRideWorkInPlace() {
        // Runs before every test, so each ride's io work completes on the calling thread before
        // the looper idles that follow.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        Engine.setNowTime(null);
        // The static view model would otherwise carry one test's ride into the next.
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void theGoScreenShowsTheStepsOfARideOfTheSampleNetwork() {
        // At 10:00 the rider is still walking to Central Station; at 10:06 the next step is
        // getting off.
        Engine.setNowTime("2026-12-16 10:00:00");
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // GO on the trip from a place a short walk north of Central Station to Market Square (route 10), as
        // RidingModeScreen.newInstance makes it, over the map as the activity hosts a trip's screens.
        RidingModeScreen screen = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Home", 45.501, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        // commitNow attaches the screen synchronously, so its view can be read right after the
        // idle.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The step shows on the screen's header and as the list's first card, then the walk to the stop as a leg row.
        assertTrue(texts(screen.getView()).contains("Take 10 North Terminal at Central Station"));
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        // The count is read before maximizing; the walk row's text is read only after, once the
        // maximized list has laid it out.
        assertEquals(2, list.getAdapter().getItemCount());

        Engine.setNowTime("2026-12-16 10:06:00");
        // The screen reads the ride again at 10:06, which moves its header to the next step.
        screen.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(screen.getView()).contains("Get off at Market Square"));
        // The maximized list draws the walk's leg row.
        assertTrue(texts(list).contains("Walk 111 m to Central Station"));

        // Ends the activity's lifecycle before @After resets the shared state.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRidePastItsArrivalEndsWithTheEndOfRidePrompt() {
        Engine.setNowTime("2026-12-16 10:00:00");
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        RidingModeScreen screen = goFromCentralStationToMarketSquare(activity);

        // Past the arrival the ride ends: the engine routes its end-of-ride prompt, which says where the rider got off.
        Engine.setNowTime("2026-12-16 10:40:00");
        // At 10:40 the refresh ends the ride; the idle lets the prompt's dialog attach.
        screen.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        EndOfRidePromptController prompt = null;
        // Keeps the prompt of the last FloatingScreenDialog found; the cast assumes that dialog
        // holds the end-of-ride prompt in R.id.screen.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                prompt = (EndOfRidePromptController) fragment.getChildFragmentManager().findFragmentById(R.id.screen);
            }
        }
        // The prompt is a Compose view, and its stop name is read as the prompt renders it, in
        // capitals.
        assertTrue(((AbstractComposeView) prompt.getView()).getTexts().contains("ARRIVED AT MARKET SQUARE"));

        controller.pause().stop().destroy();
    }

    @Test
    public void aRidePastItsArrivalEndsBehindTheCrowdsourcingDialogWhoseStarsRateIt() {
        Engine.setNowTime("2026-12-16 10:00:00");
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        RidingModeScreen screen = goFromCentralStationToMarketSquare(activity);
        Engine.setNowTime("2026-12-16 10:40:00");
        screen.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        // The ride's route, 10, on the dialog's page: the user's GO rides on it, this one its increment.
        CrowdsourcingDialog dialog = (CrowdsourcingDialog) activity.getSupportFragmentManager().findFragmentByTag("crowdsourcingDialog");
        // Texts and buttons are read from the dialog window's decor view, which holds the dialog's
        // whole view tree.
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, dialog.getView().getVisibility());
        List<String> shown = texts(root);
        // The list is the message, so a failure shows every text the dialog held.
        assertTrue(shown.toString(), shown.containsAll(List.of("GO ride on 10", "+1", "How was your ride?")));

        // Four stars: the engine thanks the rider, and the thank-you button closes the dialog.
        root.findViewById(R.id.ratingStar4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("Thank you!"));
        assertTrue(texts(root).contains("Good"));
        root.findViewById(R.id.thankYouButton).performClick();
        // The one-second idleFor lets the dismissal's delayed work run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(dialog.isAdded());

        controller.pause().stop().destroy();
    }

    @Test
    public void theRidesVehicleOnTheGoMapOpensItsSheet() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        // At 08:02 the route's bus is between Harbour and Central Station; the clock moves to
        // 08:06 once GO has started.
        Engine.setNowTime("2026-12-16 08:02:00");
        // Marks the GO onboarding preference as shown in the "Transit" preferences file; commit
        // writes it synchronously, before either activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Transit", 0).edit().putBoolean("go_mode_onboarding_shown", true).commit();
        // GO on the bus of route 10 that the route's map shows between Harbour and Central Station: it rides the
        // 08:00 trip from Central Station (08:04) to North Terminal.
        ActivityController<TransitLaunchActivity> link = Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://routes/10?global_route_id=10"))).setup();
        // The deep link activity starts TransitActivity; its intent is taken from the
        // application's shadow, so the route screen opens as it would from the link.
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RouteDetailsScreen route = (RouteDetailsScreen) controller.get().getScreenFragment();
        // Calls the map's marker listener directly with the first vehicle marker, as a tap on that
        // marker would.
        route.mapView.getGoogleMap().onMarkerClickListener.onMarkerClick(route.mapView.vehicleMarkers.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        VehicleDetailsBottomSheet details = (VehicleDetailsBottomSheet) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof VehicleDetailsBottomSheet).findFirst().get();
        // performClick("GO") returns whether a node with that text was clicked; the assertion
        // fails if the button is absent.
        assertTrue(((AbstractComposeView) details.getView()).performClick("GO"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // At 08:06 the rider is on board, between Central Station and Market Square: the bus on GO's map opens its sheet.
        RidingModeScreen screen = (RidingModeScreen) controller.get().getSupportFragmentManager().findFragmentById(R.id.overlay_content);
        Engine.setNowTime("2026-12-16 08:06:00");
        screen.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        View bus = screen.animatedMapView.vehicleViews.get(0);
        // The vehicle view's content description combines the route, its headsign and the next
        // stop.
        assertEquals("10 North Terminal, next: Market Square", bus.getContentDescription().toString());
        bus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VehicleBottomSheet sheet = (VehicleBottomSheet) controller.get().getSupportFragmentManager().findFragmentByTag("vehicleBottomSheet");
        List<String> shown = texts(sheet.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("10 North Terminal", "Between Central Station and Market Square, at Market Square at 08:08")));
        // The rider on board rides with the bus.
        RecyclerView riders = sheet.getView().findViewById(R.id.ridersRecyclerView);
        // One rider is on board: the user riding this bus with GO.
        assertEquals(1, riders.getAdapter().getItemCount());
        // A tap on the riders opens the leaderboard of the bus's route.
        riders.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // anyMatch only checks that a leaderboard fragment is present among the activity's
        // fragments.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(fragment -> fragment instanceof LeaderboardScreen));

        controller.pause().stop().destroy();
        // The link activity is torn down too, after the activity it started.
        link.pause().stop().destroy();
    }

    @Test
    public void theCrowdsourceIndicatorShowsTheRidersHelpedInTheFirstCommitsPill() {
        Engine.setNowTime("2026-12-16 10:00:00");
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        RidingModeScreen screen = goFromCentralStationToMarketSquare(activity);

        // The riders helped, as the screen passes them on when the engine reports the ride's stats: the pill
        // (CrowdsourcingPillComposeKt) shows the count alone, its label only when there is no count.
        CrowdsourceIndicatorView indicator = screen.getView().findViewById(R.id.crowdsource_indicator);
        // 1234 shows with a grouping separator as "1,234"; the list holding only that text shows
        // the label is absent.
        indicator.setStats(new CrowdsourceLiveStats(new SparseArray<>(), 1234, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // composeTexts gathers text from every Compose view under the indicator, so the pill's
        // texts are read there.
        assertEquals(List.of("1,234"), composeTexts(indicator));

        controller.pause().stop().destroy();
    }

    @Test
    public void anEnabledSignalTogglesThePillsStateAndItsCoroutineGoesOn() throws InterruptedException {
        // The state starts false, so a true value afterwards proves the toggle ran.
        MutableValue<Boolean> state = StateKt.mutableStateOf(false);
        // runBlocking runs the suspend call to completion on the test thread; with the signal
        // already true, the state flips from false to true.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PillTextUtils.toggleAfterSignal(
                StateKt.mutableStateOf(true), state, continuation));
        assertTrue(state.getValue());
    }

    /** GO on the trip from Central Station to Market Square (route 10), over the map as the activity hosts a trip's screens. */
    private static RidingModeScreen goFromCentralStationToMarketSquare(TransitActivity activity) {
        // Runs the activity's queued setup work before the ride is added over the map.
        shadowOf(Looper.getMainLooper()).idle();
        RidingModeScreen screen = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Collects the texts of every AbstractComposeView in the tree, depth first; plain TextViews
     * add nothing.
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

    /**
     * Collects the text of every TextView in the tree, depth first, including hidden and empty
     * ones.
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
