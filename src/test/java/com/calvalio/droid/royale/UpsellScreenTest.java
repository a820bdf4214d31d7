package com.calvalio.droid.royale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.royale.Upsell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class UpsellScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void theUpsellOpensFromSettingsAndSaysUnsubscribed() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToUpsell(UpsellScreen.AnalyticSource.SETTINGS.ordinal());
        shadowOf(Looper.getMainLooper()).idle();

        // A modal screen opens inside a floating dialog.
        FloatingScreenDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                dialog = (FloatingScreenDialog) fragment;
            }
        }
        assertNotNull(dialog);
        UpsellScreen screen = (UpsellScreen) dialog.getChildFragmentManager().findFragmentById(R.id.screen);
        Upsell upsell = (Upsell) screen.getViewModel().getModelFlow().getValue();
        assertNotNull(upsell);
        assertFalse(upsell.isSubscribed());
    }
}
