/*
 * Checks the action sheet TransitActivity shows when the engine asks for a dialog through
 * ShadowActionDialogBusinessService. request starts the activity, sends the dialog with an answer
 * callback, and finds the ActionBottomSheet among the activity's fragments. Each test then either
 * clicks a button in the sheet's compose content or cancels its dialog. It checks the single
 * answer the engine gets and that the sheet is removed.
 */
package com.calvalio.droid.transit_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Dialog;
import com.calvalio.droid.shared.model.cpp.DialogAction;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.time.Duration;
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

import transitbgtfs.ShadowActionDialogBusinessService;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ActionBottomSheetTest {

    /**
     * Set only by request, and held so leave can destroy the activity after each test.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void theEnginesActionSheetShowsAndAButtonAnswersTheEngine() {
        List<UserAction> answers = new ArrayList<>();
        UserAction report = new UserAction("ReportCrowding", "");
        // Two actions: Report answers with the report action, and Cancel carries no action. Style
        // ordinals and colours are passed as the engine gives them.
        ActionBottomSheet sheet = request(new Dialog(new DialogAction[]{
                new DialogAction("Report", DialogAction.Style.DEFAULT.ordinal(), new Colors(0xFF0000FF), report),
                new DialogAction("Cancel", DialogAction.Style.CANCEL.ordinal(), new Colors(0xFF000000), null),
        }, "How full is it?", "Tell other riders."), answers);
        AbstractComposeView content = (AbstractComposeView) sheet.requireView();
        // The texts come as title, then message, then the action labels in their array order,
        // although the title and message follow the actions in the constructor.
        assertEquals(Arrays.asList("How full is it?", "Tell other riders.", "Report", "Cancel"), content.getTexts());

        // The user reads it, then taps Report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(content.performClick("Report"));
        // Idling lets the click's answer and the sheet's dismissal run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one answer, the Report action itself, reached the engine's callback.
        assertEquals(Arrays.asList(report), answers);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aSheetCancelledWithoutAChoiceAnswersTheEngineWithNoAction() {
        List<UserAction> answers = new ArrayList<>();
        ActionBottomSheet sheet = request(new Dialog(new DialogAction[]{
                new DialogAction("OK", DialogAction.Style.DEFAULT.ordinal(), new Colors(0xFF0000FF), new UserAction("Ok", "")),
        }, "Saved", null), answers);

        // As a back press or a tap outside cancels it.
        sheet.requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        // A cancel with no choice made answers the engine once, with null as the action.
        assertEquals(Arrays.asList((UserAction) null), answers);
        assertFalse(sheet.isAdded());
    }

    /** The engine asks for the dialog as an action sheet; the sheet TransitActivity shows for it. */
    private ActionBottomSheet request(Dialog dialog, List<UserAction> answers) {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The callback collects each answer. Idling afterwards lets the activity add the sheet
        // before the fragments are searched.
        ShadowActionDialogBusinessService.request(dialog, 1, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        ActionBottomSheet sheet = null;
        // If several sheets were present the last one found is kept; assertNotNull fails the test
        // when none was added.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActionBottomSheet) {
                sheet = (ActionBottomSheet) fragment;
            }
        }
        assertNotNull(sheet);
        return sheet;
    }
}
