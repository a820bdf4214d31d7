/*
 * Builds an ExpandableSearchBar directly inside a plain AppCompatActivity under Robolectric. It
 * checks that a tap on the direction icon copies the single search field's text into the origin
 * field and swaps the single field for the origin and destination pair.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ExpandableSearchBarTest {

    /**
     * Held in a field so the teardown can take the activity through pause, stop and destroy after
     * the test.
     */
    private ActivityController<AppCompatActivity> app;

    @After
    public void leave() {
        // If the test failed before the activity was built, there is nothing to tear down.
        if (app != null) {
            app.pause().stop().destroy();
        }
    }

    @Test
    public void theSearchBarInflatesItsFieldsAndExpandsToOriginAndDestination() {
        // setup drives the activity through creation to resumed, so the bar gets a live, themed
        // context.
        app = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = app.get();
        // As screen_search_eta's inflater makes it (that layout also names trip_planner.TimebarScheduleView, still left out).
        ExpandableSearchBar bar = new ExpandableSearchBar(activity, null);
        SuggestionTextView single = bar.findViewById(R.id.single_search);
        SuggestionTextView origin = bar.findViewById(R.id.edit_origin);
        SuggestionTextView destination = bar.findViewById(R.id.edit_destination);

        single.setText("Central Station");
        bar.findViewById(R.id.direction_icon).performClick();

        // The typed place becomes the origin; the single field gives way to the two ends.
        assertEquals("Central Station", origin.getText().toString());
        assertEquals(View.VISIBLE, origin.getVisibility());
        assertEquals(View.VISIBLE, destination.getVisibility());
        assertEquals(View.GONE, single.getVisibility());
    }
}
