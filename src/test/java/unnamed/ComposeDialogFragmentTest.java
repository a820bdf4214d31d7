/*
 * Checks ComposeDialogFragment as a sheet shown over a built TransitActivity. The test sets the
 * engine's Dialog model and a presenter that records each answer, shows the sheet, then reads and
 * clicks its Compose content by text. A tapped action hands its UserAction to the presenter and
 * removes the sheet; a cancelled sheet hands the presenter null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Dialog;
import com.calvalio.droid.shared.model.cpp.DialogAction;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sydeto.java.src.ButtonType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ComposeDialogFragmentTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // Null when a test failed before show built the activity.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Resets the process-wide state the app built, after the activity is gone.
        ProcessState.reset();
    }

    @Test
    public void aTappedActionDismissesTheSheetAndReachesItsPresenter() {
        UserAction stop = new UserAction("StopGO", "");
        List<UserAction> answers = new ArrayList<>();
        ComposeDialogFragment sheet = show(new Dialog(new DialogAction[]{
                action("Stop", DialogAction.Style.DEFAULT, stop),
                action("Cancel", DialogAction.Style.CANCEL, null),
        }, "Stop GO?", "Your ride will end."), answers);
        AbstractComposeView content = (AbstractComposeView) sheet.requireView();
        // Titles are expected in capitals, with the cancel-style action first even though it is
        // listed second.
        assertEquals(Arrays.asList("Stop GO?", "Your ride will end.", "CANCEL", "STOP"), content.getTexts());

        assertTrue(content.performClick("STOP"));
        // Idled so the work the click queued runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(stop), answers);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aCancelledSheetHandsItsPresenterNoAction() {
        List<UserAction> answers = new ArrayList<>();
        ComposeDialogFragment sheet = show(new Dialog(new DialogAction[]{
                action("OK", DialogAction.Style.DEFAULT, new UserAction("Ok", "")),
        }, "Saved", null), answers);

        // Cancels the sheet's dialog directly, without tapping any action.
        sheet.requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        // The presenter is still called exactly once, and with null.
        assertEquals(Arrays.asList((UserAction) null), answers);
        assertFalse(sheet.isAdded());
    }

    /** An action as the engine gives it: a text button of its title. */
    private static DialogAction action(String title, DialogAction.Style style, UserAction userAction) {
        // The button carries the action's UserAction and a label of the title; the style goes in
        // as its ordinal.
        return new DialogAction(new TextButton(ButtonType.Text, userAction, null, null, 0f, null, null,
                new Label(new Colors(0xFF0000FF), TransitTextStyle.Style_16_20_Regular, LetterCase.Default, title), null),
                style.ordinal());
    }

    private ComposeDialogFragment show(Dialog dialog, List<UserAction> answers) {
        // Each call builds a new activity into app, and teardown destroys only the last one; each
        // test here calls it once.
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeDialogFragment sheet = new ComposeDialogFragment();
        sheet.setDialogModel(dialog);
        // The presenter appends every answer, null included, to the test's list.
        sheet.setPresenter(answers::add);
        // show only queues a fragment transaction; the idle after it runs that transaction, so the
        // sheet's view exists on return.
        sheet.show(app.get().getSupportFragmentManager(), "ComposeDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }
}
