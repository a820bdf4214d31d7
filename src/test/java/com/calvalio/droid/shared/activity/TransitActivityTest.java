package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitActivityTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Before
    public void onboarded() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void restartRequiredAsksToRestartAndStartsOverFromTheSplash() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class).putExtra("restart_required", true);
        app = Robolectric.buildActivity(TransitActivity.class, launch).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.calvalio.droid.R.string.restart_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
