package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.RideshareAuthConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class RidesharesAuthDialogTest {
    private ActivityController<AppCompatActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void oneSignInAddressGivesOneConnectButtonThatClosesTheDialogBeforeTellingTheTap() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.DefaultTransitTheme);
        AppCompatActivity activity = controller.setup().get();
        RideshareAuthConfig config = new RideshareAuthConfig(null, "Swift", "Connect your account", "Ride with Swift",
                "ic_compass", null, "https://swift.example/auth", "https://swift.example/auth", Color.WHITE);
        List<View> tapped = new ArrayList<>();

        Dialog dialog = new RidesharesAuthDialog.AuthDialogBuilder(activity).showAuthDialog(config, tapped::add, 0);

        TextView signIn = dialog.findViewById(R.id.sign_in);
        assertEquals(View.GONE, dialog.findViewById(R.id.sign_up).getVisibility());
        assertEquals(activity.getString(R.string.rideshare_connect_to_service, "Swift"), signIn.getText().toString());
        // A light service colour gets black text.
        assertEquals(Color.BLACK, signIn.getCurrentTextColor());
        signIn.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(signIn), tapped);
    }
}
