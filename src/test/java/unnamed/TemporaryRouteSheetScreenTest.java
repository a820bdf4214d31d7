/*
 * Follows a directions deep link into the app and opens a temporary route's sheet from the trip
 * planner. The engine is told onboarding is done and given a fixed current time. The launch
 * activity takes the link and starts TransitActivity, and the test builds that activity from the
 * started intent. After a click on the planner's temporary route notice, the sheet fragment must
 * be showing its route title and its service times for each direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TemporaryRouteSheetScreenTest {

    private ActivityController<TransitLaunchActivity> link;
    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        // The app is destroyed before the launch activity, the reverse of the order in which they
        // started.
        app.pause().stop().destroy();
        link.pause().stop().destroy();
        ProcessState.reset();
    }

    @Test
    public void theTripPlannersNoticeOfATemporaryRouteOpensItsSheet() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        // A fixed current time keeps the planner's results, and so the sheet's texts, the same
        // from run to run.
        Engine.setNowTime("2026-12-16 08:00:00");
        // Route 24, a temporary route of the sample network, takes the trips from Riverside Park to Old Mill.
        link = Robolectric.buildActivity(TransitLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("transit://directions?from=Riverside%20Park&to=Old%20Mill"))).setup();
        // The launch activity only starts TransitActivity through an intent, which Robolectric
        // records; the app is built from that recorded intent.
        app = Robolectric.buildActivity(TransitActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Two seconds of looper time let the planner produce its results before the notice is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(((AbstractComposeView) app.get().getScreenFragment().getView()).performClick("Temporary route"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Takes the first TemporaryRouteSheetScreen among the fragments; get fails if none was
        // added.
        TemporaryRouteSheetScreen sheet = (TemporaryRouteSheetScreen) app.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TemporaryRouteSheetScreen).findFirst().get();
        assertTrue(sheet.getDialog().isShowing());
        List<String> texts = ((AbstractComposeView) sheet.getView()).getTexts();
        // The expected texts are a title line with the route number and its two ends, then one
        // text holding a line per direction with the first and last departure and the interval.
        assertEquals(Arrays.asList("24 Riverside Park - Old Mill",
                "To Old Mill: 06:00 to 22:00, every 20 min\nTo Riverside Park: 06:10 to 22:10, every 20 min"), texts);
    }
}
