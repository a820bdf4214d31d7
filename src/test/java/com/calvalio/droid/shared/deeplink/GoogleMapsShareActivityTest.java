/*
 * Sends plain text to GoogleMapsShareActivity as an ACTION_SEND intent and checks the view intent
 * it starts next. A place link becomes a directions link whose destination is the place's name, an
 * encoded "@" and its coordinates, tagged with its source. Text without a maps link starts nothing
 * and shows the geocoding failure toast. The activity finishes in both cases that check it.
 */
package com.calvalio.droid.shared.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class GoogleMapsShareActivityTest {

    private ActivityController<GoogleMapsShareActivity> share;

    @After
    public void leave() {
        // Every test calls share, so the controller is set whenever teardown runs.
        share.pause().stop().destroy();
    }

    @Test
    public void aSharedPlaceOpensDirectionsToIt() {
        GoogleMapsShareActivity activity = share("Harbour\nhttps://www.google.com/maps/place/Harbour/@45.51,-73.56,17z");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Worked encoding: the name Harbour, then "@" as %40, then the coordinates with "," as
        // %2C; the zoom part of the link is dropped.
        assertEquals("transit://directions?to=Harbour%4045.51%2C-73.56&source=google_maps", next.getDataString());
        // The app's own link activity takes it (TransitLaunchActivityTest follows it to the trip planner)
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        assertEquals(TransitLaunchActivity.class.getName(), taker.activityInfo.name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlusSignInTheSharedPlacesNameIsKept() {
        share("https://www.google.com/maps/place/Park+%2B+Ride/@45.51,-73.56,17z");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // In the link "+" stands for a space and %2B for a literal plus, so the name is "Park +
        // Ride", which is encoded again with spaces as %20 rather than "+".
        assertEquals("transit://directions?to=Park%20%2B%20Ride%4045.51%2C-73.56&source=google_maps", next.getDataString());
    }

    @Test
    public void aTextWithoutAMapsLinkSaysSoAndOpensNothing() {
        GoogleMapsShareActivity activity = share("See you at the harbour");

        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.geocoding_fail_message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private GoogleMapsShareActivity share(String text) {
        // Type text/plain with the text in EXTRA_TEXT is the form a share sheet sends.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // setup runs the activity through create, start and resume, so it has handled the text
        // when this returns; the controller is kept for teardown.
        share = Robolectric.buildActivity(GoogleMapsShareActivity.class, intent).setup();
        return share.get();
    }
}
