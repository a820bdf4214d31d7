/*
 * Launches TransitActivity with a product_id extra that names the yearly Royale product, and
 * checks that the purchase fails. A log under the Crashlytics tag must carry a throwable whose
 * message names the product, and TransitLib must report no Royale subscription afterwards. The
 * teardown destroys the activity and resets the process state.
 */
package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class RoyalePurchaseLaunchTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void aSubscriptionOpenedByTheProductIdExtraEndsUnpaid() {
        // The extra rides on the launch intent, so the activity sees the product as soon as it is
        // created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class)
                .putExtra("product_id", "royale_yearly");
        app = Robolectric.buildActivity(TransitActivity.class, intent).setup();
        // Runs the purchase work posted during startup before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The store sells the product, but its purchase fails, and the failure is reported.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(log -> log.throwable != null
                && log.throwable.getMessage().startsWith("Could not purchase product with identifier: 'royale_yearly'")));
        // A failed purchase must leave the subscription flag false.
        assertFalse(TransitLib.isSubscribedToRoyale());
    }
}
