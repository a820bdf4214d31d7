/*
 * Tests the end-of-ride prompt that the activity shows inside a FloatingScreenDialog. The first
 * test drags the prompt's top card: short of the threshold the card returns, and past it the
 * card's swipe dismisses the prompt. The second test sends repeated dismiss actions, which are all
 * counted, while only the second and later ones are logged as a MultipleDismissException.
 * shownPrompt finds the prompt as the R.id.screen child of that dialog and returns null once the
 * dialog is gone. reports counts the matching throwables through Robolectric's ShadowLog.
 */
package com.calvalio.droid.end_of_ride_prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.service.RidingModeService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import transitbgtfs.Engine;

import unnamed.CardControllerImpl;
import unnamed.MultiCaseFunction;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class EndOfRidePromptControllerTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Restores the io scheduler the first test replaces with a trampoline, then clears the
        // static ride view model and process state.
        RxJavaPlugins.reset();
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void aCardDraggedPastAQuarterOfTheScreenLeavesAndItsSwipeClosesThePrompt() {
        // A GO ride of the sample network past its arrival: the engine routes its prompt, one card whose swipe dismisses.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The ride starts at 10:00, and the clock is moved to 10:40, past the arrival, so that the
        // refresh ends it and the engine routes the prompt.
        Engine.setNowTime("2026-12-16 10:00:00");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RidingModeScreen ride = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        app.get().getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, ride).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Engine.setNowTime("2026-12-16 10:40:00");
        // The ride ends on this refresh at the new time; the idle then lets the prompt's dialog
        // attach.
        ride.maximizeAndRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        EndOfRidePromptController prompt = shownPrompt();
        // The top card is the one the drag acts on.
        CardControllerImpl card = prompt.topCardController;

        // A drag of a tenth of the screen, then the finger lifts (the drag detector's end): the card goes back.
        card.offset.c.b.setValue(card.screenWidth / 10);
        // A fresh drag-end callback on the card, invoked directly as if the finger had just
        // lifted.
        new CardDragEndCallback(card, (byte) 0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero tolerance: the offset must be fully back at 0, and the same prompt must still be
        // shown.
        assertEquals(0f, (Float) card.offset.e(), 0f);
        assertSame(prompt, shownPrompt());

        // Past a quarter it is swiped off to the right; its swipe action reaches the engine, which closes the prompt.
        card.offset.c.b.setValue(card.screenWidth * 0.4f);
        new CardDragEndCallback(card, (byte) 0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // The swipe causes exactly one dismissal; shownPrompt is null because the dialog that held
        // the prompt is gone.
        assertEquals(1, prompt.dismissCount);
        assertNull(shownPrompt());
    }

    @Test
    public void onlyTheDismissalsAfterTheFirstAreReported() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the prompt through the router with no ride running, so no clock or scheduler setup
        // is needed.
        RouterService.routeToEndOfRide(0);
        shadowOf(Looper.getMainLooper()).idle();
        EndOfRidePromptController prompt = shownPrompt();

        // The prompt's cards hand their actions to this function (kind 23).
        MultiCaseFunction onUserAction = new MultiCaseFunction(prompt, (byte) 23);
        onUserAction.invoke(new UserAction("EndOfRidePromptDismiss", ""));
        // The first dismissal is counted but not logged.
        assertEquals(0, reports());
        onUserAction.invoke(new UserAction("EndOfRidePromptDismiss", ""));
        // The second dismissal adds one log entry, while dismissCount counts both.
        assertEquals(1, reports());
        assertEquals(2, prompt.dismissCount);
    }

    private EndOfRidePromptController shownPrompt() {
        // Returns the prompt of the first FloatingScreenDialog found; the cast throws
        // ClassCastException if that dialog holds another screen in R.id.screen.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                return (EndOfRidePromptController) fragment.getChildFragmentManager().findFragmentById(R.id.screen);
            }
        }
        return null;
    }

    private static long reports() {
        // Counts the entries logged under that tag whose throwable is a MultipleDismissException;
        // other entries under the tag are ignored. ShadowLog keeps entries for the whole test, so
        // the count only grows.
        return ShadowLog.getLogsForTag("Crashlytics").stream().filter(log -> log.throwable instanceof MultipleDismissException).count();
    }
}
