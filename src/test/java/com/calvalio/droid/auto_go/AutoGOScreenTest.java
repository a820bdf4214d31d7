/*
 * Ends a GO ride on the sample network and checks the AutoGO card that the activity shows. After
 * the arrival time passes, the card must name the route and the stop where the rider got off. A
 * tap on its GO button must open trip details and clear the card's value. The test pins the engine
 * clock and runs RxJava's io work in place, so each ride refresh finishes before the next
 * main-looper idle. The @After method undoes that setup and the static ride view model, so later
 * tests start from the default state.
 */
package com.calvalio.droid.auto_go;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.service.RidingModeService;
import com.calvalio.droid.trip_details.TripDetailsScreen;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class AutoGOScreenTest {

    @After
    public void reset() {
        // Removes the trampoline io handler this test installs; otherwise later tests in the same
        // process would keep running io work on the calling thread.
        RxJavaPlugins.reset();
        // The riding service keeps its view model in a static field, which would otherwise carry
        // this ride into the next test.
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void aGoRideThatEndedProposesToGoAgainAndItsGoButtonOpensTheTrip() {
        // The trampoline scheduler runs each io task at once on the calling thread, so the ride's
        // loading completes inside the calls below rather than on a thread the looper idles cannot
        // wait for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // 10:00 is before the trip's arrival; the later setting of 10:40 is past it, and that
        // change is what ends the ride.
        Engine.setNowTime("2026-12-16 10:00:00");
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        // Runs the main-thread work queued by activity setup before the ride is added over it.
        shadowOf(Looper.getMainLooper()).idle();
        RidingModeScreen ride = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        // commitNow attaches the ride synchronously, so its view exists before the idle and the
        // refresh below.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, ride).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Past the arrival the ride ends, and the AutoGO card over the main screen proposes GO again.
        Engine.setNowTime("2026-12-16 10:40:00");
        // The screen reads the ride again at the new clock time; the ride ends on this refresh,
        // not on the clock change alone.
        ride.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        AutoGOScreen card = activity.autoGoScreen;
        // The card is a Compose view, so its texts come from getTexts rather than from TextView
        // children.
        List<String> texts = ((AbstractComposeView) card.getView()).getTexts();
        // Passing the whole list as the message shows every text on the card if the expected line
        // is missing.
        assertTrue(texts.toString(), texts.contains("Your ride on 10 North Terminal has ended"));
        assertTrue(texts.contains("You got off at Market Square"));

        // A tap on its GO button goes to the module, which opens the same trip's next ride; the card goes.
        assertTrue(((AbstractComposeView) card.getView()).performClick("GO"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.overlay_content) instanceof TripDetailsScreen);
        // After the tap the card's autoGo value is null, the state in which the card no longer
        // shows.
        assertNull(card.autoGo.getValue());

        // Takes the activity through its lifecycle to destroy before @After resets process state.
        controller.pause().stop().destroy();
    }
}
