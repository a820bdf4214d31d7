/*
 * Exercises two rideshare dialogs inside a themed AppCompatActivity under Robolectric. The auth
 * test gives a config that repeats the same address twice. It checks that sign-up is hidden, that
 * one connect button names the service in black text on a white service colour, and that a tap
 * closes the dialog and passes the tapped view to the callback. The cancel test attaches a
 * RideshareCancelDialog for a CAD product, binds a payment result of 1250, and checks the
 * formatted price.
 */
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
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.RideshareAuthConfig;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import java.util.ArrayList;
import java.util.Currency;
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
    /**
     * Kept in a field so tearDown can destroy the activity, whichever test built it.
     */
    private ActivityController<AppCompatActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // ProcessState is process-wide, so it is reset to keep this test's state out of the next
        // one.
        ProcessState.reset();
    }

    @Test
    public void oneSignInAddressGivesOneConnectButtonThatClosesTheDialogBeforeTellingTheTap() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so the dialog's views inflate
        // against the app theme.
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
        // The callback received the sign-in view itself, exactly once.
        assertEquals(List.of(signIn), tapped);
    }

    @Test
    public void cancelDialogShowsAPriceInHundredthsWithItsCents() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.DefaultTransitTheme);
        AppCompatActivity activity = controller.setup().get();
        Colors black = new Colors(0xFF000000);
        RideshareCancelDialog dialog = new RideshareCancelDialog();
        dialog.product = new RideshareProduct(0, "x", new SharingSystemIdentifier(1, 0, "rides").toJson(), "Rides", "Standard", 4, 1.0, 10, 12, "CAD", 600, 3000,
                black, black, 4, false, false, 0, "", RideshareProduct.Availability.Available.ordinal(), "", "", "", "", "", false, false, "", true, null, -1);
        // commitNow attaches the fragment synchronously, so its views exist before the result is
        // bound.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "cancel").commitNow();
        RidesharePaymentMethod card = new RidesharePaymentMethod("Visa", "4242", "", true, true);

        // The amount 1250 is in hundredths, so it stands for 12.50 in the product's currency.
        RideshareCancelDialog.bindPaymentResult(dialog, 1250, new ResponseWrapper(new RidesharePaymentMethod[]{card}, null));

        // Building the expected text with CurrencyUtils keeps the check independent of how the
        // locale writes CAD amounts.
        assertEquals(unnamed.CurrencyUtils.formatPrice(12.5, Currency.getInstance("CAD")),
                dialog.ridesharePriceView.priceTextView.getText().toString());
    }
}
