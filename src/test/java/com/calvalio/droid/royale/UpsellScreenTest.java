/*
 * Opens the upsell through the router as the settings would, then finds it as the child of a
 * floating dialog and inspects it. One test reads every TextView's text and checks that the
 * product names and prices appear. The other taps the second product button and checks that the
 * purchase failed and no subscription took hold, using the Crashlytics log and the view model.
 * Both tests use views, which collects a view and all its descendants in pre-order.
 */
package com.calvalio.droid.royale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.royale.Upsell;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.UpsellProductButton;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class UpsellScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        // Teardown only touches the controller if a test got as far as building the activity.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Runs after destroy, so the activity's teardown has finished before the process-wide
        // state is reset.
        ProcessState.reset();
    }

    /** Opens the upsell as the settings' accent row does for whoever is not subscribed. */
    private UpsellScreen openUpsell() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The source is passed as its ordinal, an int, not as the enum itself.
        RouterService.routeToUpsell(UpsellScreen.AnalyticSource.SETTINGS.ordinal());
        // Past the module's debounce of the user's first action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A modal screen opens inside a floating dialog.
        FloatingScreenDialog dialog = null;
        // If several floating dialogs are attached, the last one in the manager's order is used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FloatingScreenDialog) {
                dialog = (FloatingScreenDialog) fragment;
            }
        }
        assertNotNull(dialog);
        // The screen lives in the dialog's own child fragment manager, in its R.id.screen
        // container, not in the activity's manager.
        return (UpsellScreen) dialog.getChildFragmentManager().findFragmentById(R.id.screen);
    }

    /** The view and every view in it. */
    private static List<View> views(View view, List<View> into) {
        into.add(view);
        // Children are visited after their parent, in index order, which fixes the order of the
        // products list below.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void theUpsellOpensFromSettingsWithTheStoresProductsAndTheirPrices() {
        // TextViews with empty text are kept too, because containsAll only needs the expected
        // texts to be among them.
        List<String> shown = views(openUpsell().getView(), new ArrayList<>()).stream()
                .filter(view -> view instanceof TextView).map(view -> ((TextView) view).getText().toString()).toList();

        // The full list is the failure message, so a missing label shows what was there instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("Royale monthly", "$4.99", "Royale yearly", "$24.99", "Subscribe")));
    }

    @Test
    public void aProductsTapBuysItFromTheStoreAndEndsUnpaid() {
        UpsellScreen screen = openUpsell();
        List<View> products = views(screen.getView(), new ArrayList<>()).stream()
                .filter(view -> view instanceof UpsellProductButton).toList();
        // There is one button per product, monthly and yearly.
        assertEquals(2, products.size());

        // Index 1 is the second button in pre-order, the yearly product named in the log message
        // checked below.
        products.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The store's purchase ran and failed; the offer shows again, and Royale stays locked.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(log -> log.throwable != null
                && log.throwable.getMessage().startsWith("Could not purchase product with identifier: 'royale_yearly'")));
        // The model flow's current value is read directly and cast to Upsell.
        Upsell upsell = (Upsell) screen.getViewModel().getModelFlow().getValue();
        assertFalse(upsell.isSubscribed());
        assertFalse(TransitLib.isSubscribedToRoyale());
    }
}
