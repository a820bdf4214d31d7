/*
 * Checks PlacemarkActionSheetActionButton two ways: inflated from two row layouts under the app
 * theme and configured directly, and built inside a running TransitActivity and configured from a
 * map layer action parsed from JSON. The first test drives a click through the button's inner
 * container against the Robolectric clock. The second compares how a layouts list holding
 * "outline" changes the title colour and the deeplink icon. Only the second test starts an
 * activity, so teardown destroys it only when one exists, and it always resets process state.
 */
package com.calvalio.droid.shared.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import transitbgtfs.Engine;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class PlacemarkActionSheetActionButtonTest {

    @Test
    public void theRidingLegAndWaypointRowsInflateWithAnActionButtonThatShowsItsActionAndTellsItsClick() {
        // The theme wrapper lets the layouts resolve their theme attributes; inflating with no
        // parent gives detached views.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme));
        // Only the view type is checked for the waypoint row; the riding leg row is the one
        // configured below.
        assertTrue(inflater.inflate(R.layout.cell_waypoint, null, false).findViewById(R.id.primary_action) instanceof PlacemarkActionSheetActionButton);
        // findViewById is generic, so assignment casts the result to the button type; any other
        // view type there would throw ClassCastException.
        PlacemarkActionSheetActionButton button = inflater.inflate(R.layout.updated_cell_leg_riding, null, false).findViewById(R.id.primary_action);

        List<View> clicked = new ArrayList<>();
        // Arguments in order: the button's colour, the text colour, title, subtitle, layout names
        // and the click listener; clicked::add records each view the listener receives.
        button.configure(Color.BLUE, Color.WHITE, "Unlock", "Day pass", new ArrayList<>(List.of("outline", "chevron")), clicked::add);

        TextView title = button.findViewById(R.id.textviewTitle);
        assertEquals("Unlock", title.getText().toString());
        // "outline" draws the title in the button's colour; the subtitle keeps the text colour.
        assertEquals(Color.BLUE, title.getCurrentTextColor());
        assertEquals("Day pass", ((TextView) button.findViewById(R.id.textViewSubtitle)).getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.imageViewDeeplink).getVisibility());

        // The device has been up a while (clicks within two seconds of the last are dropped, boot counting as one).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Both clicks land at the same clock time, since nothing advances the clock between them,
        // so the second falls inside the two-second window.
        button.findViewById(R.id.constraintContainer).performClick();
        button.findViewById(R.id.constraintContainer).performClick();
        // A second click within two seconds is dropped; the listener is given the button itself.
        assertEquals(List.of(button), clicked);
    }

    /**
     * Set only by the layer action test; JUnit builds a fresh instance per test, so it is null in
     * the other one.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        if (app != null) {
            app.pause().stop().destroy();
            app = null;
        }
        // Runs after either test, since both can leave process state behind.
        ProcessState.reset();
    }

    @Test
    public void aLayerActionTakesTheLayersColoursAndTheLayoutsItsJsonNamesAndAnAppActionWithNoneGetsTheLinkIcon() {
        // The onboarding flag and location permission are set before setup so the activity reads
        // them as it starts.
        Engine.settings.put("hasCompletedOnboarding", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // Runs the tasks queued on the main looper so work posted during startup finishes before
        // the buttons are built.
        shadowOf(Looper.getMainLooper()).idle();
        // Blue is the layer's main colour and white its text colour; a single value serves both
        // light and dark themes.
        MapLayer layer = new MapLayer(new SharingSystemIdentifier(1, 0, "rides"), "Rides", new Colors(Color.BLUE), new Colors(Color.WHITE));

        PlacemarkActionSheetActionButton outlined = new PlacemarkActionSheetActionButton(app.get(), null);
        // With "outline" in the action's layouts the title takes the layer's main colour and the
        // deeplink icon is hidden.
        outlined.configureLayerAction(new MapLayerAction("{\"type\":\"open-app\",\"title\":\"Open Rides\",\"layouts\":[\"outline\"]}"), layer, false, null);
        assertEquals(Color.BLUE, ((TextView) outlined.findViewById(R.id.textviewTitle)).getCurrentTextColor());
        assertEquals(View.GONE, outlined.findViewById(R.id.imageViewDeeplink).getVisibility());

        PlacemarkActionSheetActionButton plain = new PlacemarkActionSheetActionButton(app.get(), null);
        plain.configureLayerAction(new MapLayerAction("{\"type\":\"open-app\",\"title\":\"Open Rides\"}"), layer, false, null);
        // With no layouts the title falls back to the layer's text colour and the icon shows.
        assertEquals(Color.WHITE, ((TextView) plain.findViewById(R.id.textviewTitle)).getCurrentTextColor());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.imageViewDeeplink).getVisibility());
    }
}
