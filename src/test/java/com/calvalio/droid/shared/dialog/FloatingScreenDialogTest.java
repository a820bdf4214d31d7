/*
 * Subscribes to RouterService's item updates, routes to the add-favourite screen to obtain a modal
 * item, and shows a FloatingScreenDialog built with the argument keys that carry a screen class
 * and its bundle. It checks the inner screen fragment receives that bundle, then dismisses the
 * dialog and has the router present its stack again to see the modal's tag gone. Teardown cancels
 * the subscription by the id addItemsListener returned, since the router instance is shared by
 * every test.
 */
package com.calvalio.droid.shared.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FloatingScreenDialogTest {

    /**
     * Subscription id from addItemsListener, kept to cancel it in teardown.
     */
    private long listener;
    private ActivityController<FragmentActivity> app;

    @After
    public void leave() {
        // The activity is built partway through the test, so it is still null if an earlier step
        // failed.
        if (app != null) {
            app.pause().stop().destroy();
        }
        RouterService.cancelSubscription(RouterService.instance, listener);
        ProcessState.reset();
    }

    @Test
    public void modalScreenRunsInsideAndItsDismissalReachesTheRouter() {
        List<BaseRouterItem> presented = new ArrayList<>();
        // Each presented batch is appended; returning Unit.INSTANCE satisfies the Kotlin function
        // type.
        listener = RouterService.instance.addItemsListener(items -> {
            presented.addAll(Arrays.asList(items));
            return Unit.INSTANCE;
        });
        // The item is read right after this call, so the listener must have run by the time it
        // returns.
        RouterService.routeToAddFavorite(0, 0, false);
        BaseRouterItem modal = presented.get(0);
        assertEquals(BaseRouterItem.PresentationType.Modal, modal.presentationType);

        // As TransitActivity wraps a modal item whose screen is not a dialog.
        Bundle screenArgs = new Bundle();
        screenArgs.putLong("viper_context", 5L);
        Bundle arguments = new Bundle();
        // The dialog reads the screen's class and its arguments under these fully qualified keys;
        // a plain Fragment is enough to see the arguments pass through.
        arguments.putSerializable("com.calvalio.droid.shared.dialog.FloatingScreenDialog.fragment", Fragment.class);
        arguments.putBundle("com.calvalio.droid.shared.dialog.FloatingScreenDialog.bundle", screenArgs);
        FloatingScreenDialog dialog = new FloatingScreenDialog();
        dialog.setArguments(arguments);
        app = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = app.get();
        dialog.show(activity.getSupportFragmentManager(), modal.tag);
        // show commits its transaction asynchronously; executing it now makes the dialog and its
        // child screen exist before the lookup below.
        activity.getSupportFragmentManager().executePendingTransactions();

        Fragment screen = dialog.getChildFragmentManager().findFragmentById(R.id.screen);
        // The 5 put in screenArgs arriving here shows the bundle became the screen's arguments.
        assertEquals(5L, screen.requireArguments().getLong("viper_context"));

        dialog.dismiss();
        // Lets the work posted by the dismissal run so the router learns of it before the stack is
        // presented again.
        ShadowLooper.idleMainLooper();
        presented.clear();
        // presentStack sends the current items to the listener again, so presented now holds the
        // stack as it stands after dismissal.
        RouterService.instance.presentStack();
        assertTrue(presented.size() >= 1);
        // Checking tags proves the modal itself was removed, not only that something is still
        // shown.
        for (BaseRouterItem item : presented) {
            assertFalse(item.tag.equals(modal.tag));
        }
    }
}
