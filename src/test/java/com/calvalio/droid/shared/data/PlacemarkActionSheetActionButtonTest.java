package com.calvalio.droid.shared.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class PlacemarkActionSheetActionButtonTest {

    @Test
    public void theRidingLegAndWaypointRowsInflateWithAnActionButtonThatShowsItsActionAndTellsItsClick() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme));
        assertTrue(inflater.inflate(R.layout.cell_waypoint, null, false).findViewById(R.id.primary_action) instanceof PlacemarkActionSheetActionButton);
        PlacemarkActionSheetActionButton button = inflater.inflate(R.layout.updated_cell_leg_riding, null, false).findViewById(R.id.primary_action);

        List<View> clicked = new ArrayList<>();
        button.configure(Color.BLUE, Color.WHITE, "Unlock", "Day pass", new ArrayList<>(List.of("outline", "chevron")), clicked::add);

        TextView title = button.findViewById(R.id.textviewTitle);
        assertEquals("Unlock", title.getText().toString());
        // "outline" draws the title in the button's colour; the subtitle keeps the text colour.
        assertEquals(Color.BLUE, title.getCurrentTextColor());
        assertEquals("Day pass", ((TextView) button.findViewById(R.id.textViewSubtitle)).getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.imageViewDeeplink).getVisibility());

        // The device has been up a while (clicks within two seconds of the last are dropped, boot counting as one).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        button.findViewById(R.id.constraintContainer).performClick();
        button.findViewById(R.id.constraintContainer).performClick();
        // A second click within two seconds is dropped; the listener is given the button itself.
        assertEquals(List.of(button), clicked);
    }
}
