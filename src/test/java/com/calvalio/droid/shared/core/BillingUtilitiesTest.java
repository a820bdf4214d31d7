/*
 * Runs a purchase and a restore through BillingUtilities from a bare FragmentActivity and checks
 * the results that reach their callbacks. Both callbacks append to one list, so the assertion
 * fixes the values and also their order. The purchase must report Failed before the restore
 * reports NoSubscription. Both results must arrive before the assertion, with no looper idled.
 */
package com.calvalio.droid.shared.core;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.royale.service.UpsellBusinessService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingUtilitiesTest {

    private ActivityController<FragmentActivity> app;

    @After
    public void leave() {
        // There is no null check; the one test assigns the controller as its first step.
        app.pause().stop().destroy();
    }

    @Test
    public void aPurchaseFailsAndARestoreFindsNoSubscription() {
        app = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = app.get();
        List<Object> results = new ArrayList<>();

        // The lambdas return Unit.INSTANCE because Java code is supplying Kotlin function types.
        BillingUtilities.INSTANCE.purchase("royale_monthly", result -> { results.add(result); return Unit.INSTANCE; }, activity);
        BillingUtilities.INSTANCE.restorePurchases(result -> { results.add(result); return Unit.INSTANCE; });

        assertEquals(List.of(BillingUtilities.BuyCompletionResult.Failed, UpsellBusinessService.RestorePurchaseResult.NoSubscription),
                results);
    }
}
