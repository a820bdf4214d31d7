/*
 * Drives a TransitBanner inside a real TransitActivity under Robolectric. A Royale-layout banner
 * event shows the royale banner view, and a tap on its frame a second later opens the upsell
 * screen. The test finds that screen as the child of a FloatingScreenDialog fragment in the
 * activity's fragment manager.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.events.BannerEvent;
import com.calvalio.droid.shared.model.cpp.BannerLayout;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;

import common.ResourceIds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitBannerTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        // ProcessState is process-wide, so it is reset to keep this test's state out of the next
        // one.
        ProcessState.reset();
    }

    @Test
    public void aTapOnTheRoyaleBannerOpensTheUpsell() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // Runs the main-looper tasks posted during setup before the banner is built.
        shadowOf(Looper.getMainLooper()).idle();
        TransitBanner transitBanner = new TransitBanner(app.get(), null);
        Banner shown = new Banner(new SmartString("Go Royale"), null, new Colors(0xFF2E7D32), new Colors(0xFFFFFFFF), null, null, null, null, null, null, null,
                BannerLayout.Royale);
        shown.filter = Banner.Filter.INFO;

        // A true result from onBannerEvent means the add event was handled.
        assertTrue(transitBanner.onBannerEvent(BannerEvent.add(shown)));
        View royaleBanner = transitBanner.findViewById(R.id.royale_banner);
        assertEquals(View.VISIBLE, royaleBanner.getVisibility());
        // A moment later the user taps it (taps within half a second of the device's start are debounced).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        royaleBanner.findViewById(ResourceIds.royaleBannerFrame).performClick();
        // Runs the main-looper work the tap posted, so the dialog and its child screen exist
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();

        UpsellScreen upsell = null;
        // The upsell lives in the floating dialog's child fragment manager, not the activity's, so
        // each top-level fragment of that type is searched at R.id.screen.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                upsell = (UpsellScreen) fragment.getChildFragmentManager().findFragmentById(R.id.screen);
            }
        }
        assertNotNull(upsell);
    }
}
