package com.calvalio.droid.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.routedetails.NotificationsBottomSheet;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.activity.TransitFragmentActivity;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.PushNotification;
import com.calvalio.droid.shared.model.cpp.ServiceAlerts;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCell;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCellAlert;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;
import transitbgtfs.Engine;
import transitbgtfs.ShadowServiceAlertsBusinessService;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ServiceAlertsScreenTest {

    /**
     * Built only by the tests that open the screen from a ride; stays null otherwise.
     */
    private ActivityController<TransitFragmentActivity> ride;
    /**
     * Built only by the route-details tests; stays null otherwise.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // Each controller is destroyed only when its test built it, before the process state is
        // reset.
        if (ride != null) {
            ride.pause().stop().destroy();
        }
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    /** Route 24's details, opened as its push notification opens them, at the given time. */
    private RouteDetailsScreen route24At(String time) {
        // Set before setup(), which runs the activity's whole start at once and reads the settings
        // during it.
        Engine.settings.put("hasCompletedOnboarding", "true");
        Engine.setNowTime(time);
        app = Robolectric.buildActivity(TransitActivity.class, new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class)
                .putExtra("global_route_id", 24)).setup();
        // idleFor moves Robolectric's clock on by two seconds and runs the main-looper tasks that
        // fall due in that span, so delayed work lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The screen fragment is expected to be the route's details here; the cast throws
        // otherwise.
        return (RouteDetailsScreen) app.get().getScreenFragment();
    }

    @Test
    public void anAlertInForceShowsOnItsRoutesDetailsAndOpensTheRoutesAlerts() {
        RouteDetailsScreen details = route24At("2026-12-16 08:00:00");

        // The sample network's alert on route 24, from December 14 to 20, is a card of the route's details.
        assertTrue(((AbstractComposeView) details.getView()).performClick("Old Mill stop moved"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // After the click the activity's screen fragment has become the alerts screen; the cast
        // throws if it has not.
        ServiceAlertsScreen alerts = (ServiceAlertsScreen) app.get().getScreenFragment();
        View root = alerts.requireView();
        // A fixed 1080 by 1920 measure and layout makes containers lay out their children, so
        // findText can reach the rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertNotNull(findText(root, "Old Mill stop moved"));
        assertNotNull(findText(root, "Road works: route 24 stops 50 m north of the usual Old Mill stop until December 20."));
        assertNotNull(findText(root, "Since 2026-12-14 05:00"));

        // Its push button offers the reports of the route's agency.
        root.findViewById(R.id.alertPushButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sheet is found among the activity's fragments by its type; get() throws when none
        // was added.
        NotificationsBottomSheet sheet = (NotificationsBottomSheet) app.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationsBottomSheet).findFirst().get();
        // The expected text is built from the same string resource with the agency's name, so the
        // test does not depend on the wording.
        assertEquals(app.get().getString(R.string.receive_notifications_for_agency_reports, "Harbour City Transit"),
                ((TextView) sheet.requireView().findViewById(R.id.bottomSheetInstructionFirstTime)).getText().toString());
    }

    @Test
    public void anAlertPastItsEndNoLongerShowsOnItsRoute() {
        RouteDetailsScreen details = route24At("2026-12-21 08:00:00");

        // texts.toString() serves as the failure message. The details still list a stop but no
        // longer carry the expired alert's title.
        List<String> texts = ((AbstractComposeView) details.getView()).getTexts();
        assertTrue(texts.toString(), texts.contains("Riverside Park"));
        assertFalse(texts.toString(), texts.contains("Old Mill stop moved"));
    }

    @Test
    public void theRideOpensItsAlertsListWithTheModulesModel() {
        // As RidingModeScreen opens the alerts of its ride ("ShowServiceAlerts").
        Bundle bundle = new Bundle();
        // The long stored under this key selects the screen's module context; with 1, the model
        // that arrives names no route's alerts.
        bundle.putLong("com.calvalio.droid.alert.AlertsScreen.viper_context", 1L);
        Intent intent = TransitFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), ServiceAlertsScreen.class, bundle);
        ride = Robolectric.buildActivity(TransitFragmentActivity.class, intent).setup();
        TransitFragmentActivity activity = ride.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The screen is found under the tag that TransitFragmentActivity gives it.
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("ServiceAlertsScreen");
        assertTrue(screen instanceof ServiceAlertsScreen);
        assertTrue(screen.isResumed());
        // The module's model reached the screen: its background is the model's (the context names no route's alerts).
        assertEquals(0xFFFFFFFF, ((ColorDrawable) screen.requireView().getBackground()).getColor());
        // Exactly one fragment shows that the screen was added alone, with nothing alongside it.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anAlertOfTheModulesModelIsDrawnByItsCellAndATapSendsItsAction() {
        Bundle bundle = new Bundle();
        bundle.putLong("com.calvalio.droid.alert.AlertsScreen.viper_context", 1L);
        Intent intent = TransitFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), ServiceAlertsScreen.class, bundle);
        ride = Robolectric.buildActivity(TransitFragmentActivity.class, intent).setup();
        // idle() runs the tasks already due without moving the clock on, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
        ServiceAlertsScreen screen = (ServiceAlertsScreen) ride.get().getSupportFragmentManager().findFragmentByTag("ServiceAlertsScreen");

        // The engine's model for a route with one alert.
        Colors black = new Colors(0xFF000000);
        UserAction open = new UserAction("open_alert", "{\"id\":7}");
        ServiceAlertsCellAlert alert = new ServiceAlertsCellAlert(null, null, null, null, new SmartString("Detour on Market Street"),
                null, null, null, "Market Square", new SmartString("Posted today"), null, "Agency", null, null, open);
        ServiceAlertsSection section = new ServiceAlertsSection(new SmartString("Active"), new ServiceAlertsCell[] {alert}, true,
                new Label(black, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, "Active alerts"));
        ServiceName line = new ServiceName(null, null, "24", "24", null, null, black, black,
                null, null, null, 0, false, 1.0, 0, "24", ServiceName.SizeType.MEDIUM);
        ServiceAlertsRouteSection route = new ServiceAlertsRouteSection(line, null, null, black, black, black, black, null,
                new PushNotification(null, black, "Notify me", null, new UserAction("push", "")), null, null, new ServiceAlertsSection[] {section});
        // The page is rendered with a white background and black as the second colour.
        screen.updateView(new ServiceAlerts(new ServiceAlertsPage[] {new ServiceAlertsPage(new ServiceAlertsRouteSection[] {route}, 0, 0, false)},
                0, new Colors(0xFFFFFFFF), black));
        // A second on, as a user taps (the module debounces actions by 600 ms from the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = screen.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertNotNull(findText(root, "Active alerts"));
        TextView content = findText(root, "Detour on Market Street");
        assertNotNull(content);
        ((View) content.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowServiceAlertsBusinessService.lastActions.containsValue(open));
    }

    /**
     * Depth-first search through the view tree that returns the first TextView whose text matches
     * exactly, or null when none does.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
