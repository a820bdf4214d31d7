/*
 * Drives the avatar picker through a real activity under Robolectric. The router opens the picker
 * with the profile source, and the test reads the username's two halves. It then taps the first
 * half and checks that the editor shows the full name. Each step that posts UI work is followed by
 * draining the main looper, so the assertions see its result.
 */
package com.calvalio.droid.royale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class AvatarPickerScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // Teardown only touches the controller if the test got as far as building the activity.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Runs after destroy, so the activity's last lifecycle callbacks have run before the
        // process-wide state is reset.
        ProcessState.reset();
    }

    @Test
    public void theAvatarPickerShowsTheUsernameAndATapOnItOpensItsEditor() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // Runs the work that setup posted to the main looper before routing starts.
        shadowOf(Looper.getMainLooper()).idle();

        // As the profile's avatar opens it.
        RouterService.routeToAvatarPickerScreen(AvatarPickerScreen.AnalyticSource.PROFILE.ordinal());
        // The route is queued on the main looper, and idling opens the screen before its view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = app.get().getScreenFragment().requireView();
        TextView prefix = screen.findViewById(R.id.text_view_prefix);
        // strip() drops any surrounding whitespace around each half, so only the words are
        // compared.
        assertEquals("Central", prefix.getText().toString().strip());
        assertEquals("Rider", ((TextView) screen.findViewById(R.id.text_view_suffix)).getText().toString().strip());

        // A tap on the username asks the module for its editor, which shows the whole name.
        assertTrue(prefix.performClick());
        // The tap's result is posted, so the looper is drained before the editor is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView editor = screen.findViewById(R.id.userNameEditText);
        assertEquals(View.VISIBLE, editor.getVisibility());
        // The editor joins the two halves with one space: "Central" and "Rider" give "Central
        // Rider".
        assertEquals("Central Rider", editor.getText().toString());
    }
}
