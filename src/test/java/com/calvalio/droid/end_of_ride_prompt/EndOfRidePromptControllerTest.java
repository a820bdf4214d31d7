package com.calvalio.droid.end_of_ride_prompt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.UserAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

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
        ProcessState.reset();
    }

    @Test
    public void onlyTheDismissalsAfterTheFirstAreReported() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RouterService.routeToEndOfRide(0);
        shadowOf(Looper.getMainLooper()).idle();
        EndOfRidePromptController prompt = null;
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                prompt = (EndOfRidePromptController) fragment.getChildFragmentManager().findFragmentById(R.id.screen);
            }
        }

        // The prompt's cards hand their actions to this function (kind 23).
        MultiCaseFunction onUserAction = new MultiCaseFunction(prompt, (byte) 23);
        onUserAction.invoke(new UserAction("EndOfRidePromptDismiss", ""));
        assertEquals(0, reports());
        onUserAction.invoke(new UserAction("EndOfRidePromptDismiss", ""));
        assertEquals(1, reports());
        assertEquals(2, prompt.dismissCount);
    }

    private static long reports() {
        return ShadowLog.getLogsForTag("Crashlytics").stream().filter(log -> log.throwable instanceof MultipleDismissException).count();
    }
}
