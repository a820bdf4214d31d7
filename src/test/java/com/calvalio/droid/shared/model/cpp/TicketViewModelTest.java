/*
 * Runs under Robolectric with a plain Application so that Android's Color constants work. It
 * checks that a TicketViewModel takes its button's title and colour from the action it is given,
 * and uses black button text when that action's JSON names no text colour.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TicketViewModelTest {

    @Test
    public void aButtonWithoutATextColourHasBlackText() {
        // The service's action names a colour for its button, none for its text.
        MapLayerAction open = new MapLayerAction("{\"type\":\"open-app\",\"title\":\"Show ticket\",\"color\":\"#D52B1E\"}");
        TicketViewModel ticket = new TicketViewModel("day-pass", true, "Day pass", "Valid today", Color.WHITE, Color.BLACK,
                Color.GRAY, new MapLayerAction[]{open}, 0);

        assertEquals("Show ticket", ticket.getButtonTitle());
        // The six-digit "#D52B1E" is expected back as the fully opaque ARGB value 0xFFD52B1E.
        assertEquals(0xFFD52B1E, ticket.getButtonColor());
        assertEquals(Color.BLACK, ticket.getButtonTextColor());
    }
}
