/*
 * Tests for the alerts bottom sheets, shown over a freshly built TransitActivity with sample
 * network route 24 as their service. A route is built pinned or not, and a test may subscribe it
 * through AlertsBusinessService first. show() then builds the activity, hands the route to the
 * sheet, shows the sheet and idles the looper so its view exists. Checks compare titles and button
 * texts with string resources and read view visibilities, plus one preference counter.
 */
package com.calvalio.droid.routedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.alert.service.AlertsBusinessService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.conts.AppPreferences;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;
import transitbgtfs.SampleNetwork;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class AlertsBottomSheetTest {

    /**
     * Every test goes through show(), which sets this, so reset destroys it without a null check.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        app.pause().stop().destroy();
        ProcessState.reset();
    }

    /** Route 24 of the sample network, as the engine hands it out. */
    private static NearbyRoute route24(boolean pinned) {
        SampleNetwork.Route route = SampleNetwork.get().route(24);
        // The route's hex colour is parsed base 16 and OR-ed with 0xFF000000 to make it fully
        // opaque, so "336699" becomes 0xFF336699. The handle comes from the engine; the other ids
        // are zero and the short name is empty.
        return new NearbyRoute(Engine.newHandle(), 0L, 0L, route.id, 0, null, "", route.longName, new Colors(0xFF000000 | Integer.parseInt(route.color, 16)), pinned);
    }

    private <T extends AlertsBottomSheet> T show(T sheet, NearbyRoute route) {
        // The flag is set before the activity is built, as in the route screen tests.
        Engine.settings.put("hasCompletedOnboarding", "true");
        // idleFor runs the activity's own startup work before the sheet is added.
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The service is set before show(), so the route is already there when the sheet creates
        // its view.
        sheet.setService(route);
        sheet.show(app.get().getSupportFragmentManager(), "favorite_bottom_sheet");
        // Lets the show transaction commit and the sheet's view be created, so requireView() does
        // not throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return sheet;
    }

    /**
     * Throws if the id is missing from the sheet's view, or if it names something other than a
     * TextView.
     */
    private static String text(AlertsBottomSheet sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aPinnedLineWithoutAlertsIsOfferedItsAlerts() {
        FavoriteBottomSheet sheet = show(FavoriteBottomSheet.newInstance(), route24(true));

        // Expected texts come from the sheet's own resources, so these checks follow the current
        // locale's strings.
        assertEquals(sheet.getString(R.string.add_favorite_line_title), text(sheet, R.id.bottomSheetTitle));
        assertEquals(sheet.getString(R.string.commute_hours_only), text(sheet, R.id.commuteOnlyButton));
        assertEquals(sheet.getString(R.string.at_all_times), text(sheet, R.id.allTimesButton));
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.bottomSheetInstructionFirstTime).getVisibility());
        // The first-time instructions count as shown once.
        assertEquals(1, AppPreferences.getTransitPreferences(sheet.requireContext()).getInt("favorite_number_shown", 0));
    }

    @Test
    public void anUnpinnedLineStillSubscribedIsOfferedToUnsubscribe() {
        NearbyRoute route = route24(false);
        // The subscription is recorded before the sheet is shown, so the sheet opens with the
        // route already subscribed for all times, though unpinned.
        AlertsBusinessService.Companion.updateSubscriptionFor("com.calvalio.droid", "token", route, NearbyRoute.AlertSubscriptionType.ALL_TIME, null);

        FavoriteBottomSheet sheet = show(FavoriteBottomSheet.newInstance(), route);

        assertEquals(sheet.getString(R.string.remove_favorite_line_big_title), text(sheet, R.id.bottomSheetTitle));
        assertEquals(sheet.getString(R.string.unsubscribe), text(sheet, R.id.commuteOnlyButton));
        assertEquals(sheet.getString(R.string.stay_subscribed), text(sheet, R.id.allTimesButton));
        // In this unsubscribe offer the dismiss button is GONE, while the two choice buttons carry
        // the unsubscribe and stay texts.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.dismissButton).getVisibility());
    }

    @Test
    public void theAlertsSheetOfASubscribedLineOffersToStopItsAlerts() {
        // As the service alerts screens show it when the module asks for the line's notification options.
        NearbyRoute route = route24(true);
        // This route is pinned and subscribed for commute hours only, before the notifications
        // sheet is created.
        AlertsBusinessService.Companion.updateSubscriptionFor("com.calvalio.droid", "token", route, NearbyRoute.AlertSubscriptionType.COMMUTE_HOURS, null);

        NotificationsBottomSheet sheet = show(NotificationsBottomSheet.create(), route);

        assertEquals(sheet.getString(R.string.service_alerts), text(sheet, R.id.bottomSheetTitle));
        // A "never" choice is visible to a line that already has alerts.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.neverButton).getVisibility());
    }
}
