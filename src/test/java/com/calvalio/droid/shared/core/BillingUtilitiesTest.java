package com.calvalio.droid.shared.core;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.royale.service.UpsellBusinessService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingUtilitiesTest {

    @Test
    public void aPurchaseFailsAndARestoreFindsNoSubscription() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> results = new ArrayList<>();

        BillingUtilities.INSTANCE.purchase("royale.monthly", result -> { results.add(result); return Unit.INSTANCE; }, activity);
        BillingUtilities.INSTANCE.restorePurchases(result -> { results.add(result); return Unit.INSTANCE; });

        assertEquals(List.of(BillingUtilities.BuyCompletionResult.Failed, UpsellBusinessService.RestorePurchaseResult.NoSubscription),
                results);
    }
}
