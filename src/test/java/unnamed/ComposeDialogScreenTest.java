/*
 * Checks the engine's dialog path end to end. A Dialog requested through
 * ShadowActionDialogBusinessService appears as a ComposeDialogScreen fragment of TransitActivity,
 * and its Compose content is found in the dialog window's view tree. Tapping an action answers the
 * engine's callback with that action's UserAction, removes the fragment, and leaves the router
 * with a single item. The router is read by subscribing a listener, asking the router to present
 * its stack, and then cancelling the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Dialog;
import com.calvalio.droid.shared.model.cpp.DialogAction;
import com.calvalio.droid.shared.model.cpp.UserAction;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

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
public class ComposeDialogScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // Null when the test failed before building the activity.
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void theEnginesDialogShowsAndItsButtonAnswersTheEngine() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        // Idled so the activity's startup work is done before the dialog is requested.
        shadowOf(Looper.getMainLooper()).idle();

        List<UserAction> answers = new ArrayList<>();
        UserAction stop = new UserAction("StopGO", "");
        Dialog dialog = new Dialog(new DialogAction[]{
                new DialogAction("Stop", DialogAction.Style.DEFAULT.ordinal(), new Colors(0xFF0000FF), stop),
                new DialogAction("Cancel", DialogAction.Style.CANCEL.ordinal(), new Colors(0xFF000000), null),
        }, "Stop GO?", "Your ride will end.");
        // The callback appends each answer to the list checked below.
        ShadowActionDialogBusinessService.request(dialog, 0, answers::add);
        shadowOf(Looper.getMainLooper()).idle();

        ComposeDialogScreen screen = null;
        // Scans every fragment; if more than one were a ComposeDialogScreen, the last one would be
        // kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ComposeDialogScreen) {
                screen = (ComposeDialogScreen) fragment;
            }
        }
        assertNotNull(screen);
        // Titles are expected in capitals, with the cancel-style action first.
        assertEquals(Arrays.asList("Stop GO?", "Your ride will end.", "CANCEL", "STOP"), texts(screen));

        // The user reads it, then taps Stop: its click calls back with the button's action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The Compose view sits in the dialog's own window and not in the activity's, so the
        // search starts from that window's decor view.
        assertTrue(compose(screen.requireDialog().getWindow().getDecorView()).performClick("STOP"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(stop), answers);
        // The fragment is gone after the tap.
        assertFalse(screen.isAdded());
        // The router no longer holds the dialog.
        List<BaseRouterItem> stack = new ArrayList<>();
        // The listener collects the items the router presents. presentStack delivers the current
        // stack to it, and the subscription is then cancelled so that later changes do not reach
        // the list.
        long listener = RouterService.instance.addItemsListener(items -> {
            stack.addAll(Arrays.asList(items));
            return Unit.INSTANCE;
        });
        RouterService.instance.presentStack();
        RouterService.cancelSubscription(RouterService.instance, listener);
        // One item remains once the dialog's entry is gone.
        assertEquals(1, stack.size());
    }

    /** The texts the dialog's Compose content gave. */
    private static List<String> texts(ComposeDialogScreen screen) {
        // requireDialog throws when the fragment has no dialog, so this is called only on a shown
        // screen.
        return compose(screen.requireDialog().getWindow().getDecorView()).getTexts();
    }

    /**
     * Depth-first search of the view tree. It returns the view itself if it is a Compose view,
     * otherwise the first one found among its children in order, or null when there is none; the
     * callers would then fail with a NullPointerException.
     */
    private static AbstractComposeView compose(View view) {
        if (view instanceof AbstractComposeView) {
            return (AbstractComposeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbstractComposeView found = compose(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
