/*
 * Drives the main activity from the avatar picker's share control, through the share bottom sheet,
 * to the system chooser. The test routes to the avatar picker, clicks the view described as
 * "Share", and finds the ShareBottomSheet among the activity's fragments. It then checks the
 * sheet's preview text and content description, clicks the sheet's share button, and reads the
 * chooser intent that wraps a PNG send. Every step idles the main looper so that posted work runs
 * before the next check.
 */
package com.calvalio.droid.share_bottom_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.royale.AvatarPickerScreen;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ShareBottomSheetTest {

    /**
     * Read by the teardown, and still null if a test fails before building the activity, which the
     * null check allows for.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Runs after the activity is destroyed, so the teardown of the activity happens before the
        // shared process state is reset.
        ProcessState.reset();
    }

    @Test
    public void theAvatarPickersShareOpensTheSheetOfTheUsernameAndItsShareHandsThePreviewToTheChooser() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // Lets the activity's posted startup work finish before the router is asked for a new
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The router takes the analytic source as an int, so the PROFILE constant is passed by its
        // ordinal.
        RouterService.routeToAvatarPickerScreen(AvatarPickerScreen.AnalyticSource.PROFILE.ordinal());
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> share = new ArrayList<>();
        // Matches on content description rather than visible text, so an icon-only button is
        // found; get(0) throws if nothing matched.
        app.get().getScreenFragment().requireView().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(share.get(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // The sheet is looked up by type on the activity's fragment manager, not the screen's;
        // get() throws if no sheet was shown.
        ShareBottomSheet sheet = (ShareBottomSheet) app.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareBottomSheet).findFirst().get();
        View preview = sheet.binding.previewView;
        ArrayList<View> header = new ArrayList<>();
        preview.findViewsWithText(header, "Riding from Central Station as", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, header.size());
        // The content description joins the header, the rider name and the prompt with single
        // spaces.
        assertEquals("Riding from Central Station as Central Rider Pick your own rider name", preview.getContentDescription());

        assertTrue(sheet.requireView().findViewById(R.id.shareButton).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream points at share.png under the app's file provider, which the chooser receives
        // inside EXTRA_INTENT.
        assertEquals(Uri.parse("content://com.calvalio.droid.fileprovider/shared/share.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
