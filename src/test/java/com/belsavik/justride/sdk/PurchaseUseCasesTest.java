/*
 * Checks how completePurchase handles a FinalisedOrder that the SDK never produced itself. The
 * order is built by hand with empty lists and null fields. The expected failure code shows it is
 * looked up by the SDK and not trusted as passed in.
 */
package com.belsavik.justride.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.PaymentOptions;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUseCasesTest {

    @Test
    public void completingAPurchaseOfAnOrderNeverFinalisedFailsWithNoFinalisedOrder() {
        // No server runs for this test, so the check has to fail before any payment reaches the
        // network.
        SdkConfiguration configuration = new SdkConfiguration("brand", "Brand", "test", "localhost", "GB",
                "Europe/London", "partner", Collections.emptyList(), Collections.emptyList());
        AndroidServiceLocator locator = new AndroidServiceLocator(configuration,
                RuntimeEnvironment.getApplication(), new UiConfiguration(), false, false);

        // One Price of 100 in "GBP" fills every price slot of the order; the amounts play no part
        // in the expected failure.
        Price price = new Price("GBP", 100);
        // "never-finalised" is an order id that no finaliseOrder call has returned, so
        // completePurchase cannot find it.
        FinalisedOrder order = new FinalisedOrder("never-finalised", Collections.emptyList(), price,
                new PaymentOptions(false, false, null, Collections.emptyList(), Collections.emptyList(), null, null, null), price, null, price, price, null, null,
                null, null, null, Collections.emptySet());
        // Null payment data is passed on purpose: the missing order has to be reported before the
        // payment details are looked at.
        UseCaseResult<Void> result = new PurchaseUseCases(locator).completePurchase(order, null, new PurchaseOptions());

        assertTrue(result.hasFailed());
        // The constant is boxed with Integer.valueOf, so assertEquals compares two Integer objects
        // and not an int with an Integer.
        assertEquals(Integer.valueOf(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND), result.getError().getCode());
    }
}
