/*
 * Checks PurchaseSession.toPaymentToken, which takes the gateway token out of the payment data's
 * JSON. It should return the token under paymentMethodData.tokenizationData when present, and null
 * when the method carries no tokenization data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.wallet.PaymentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PurchaseSessionTest {

    @Test
    public void paymentTokenIsTheGooglePayTokenizationToken() {
        PaymentData data = PaymentData.fromJson("{\"apiVersion\":2,\"paymentMethodData\":{\"type\":\"CARD\","
                + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"tok_123\"}}}");
        assertEquals("tok_123", PurchaseSession.toPaymentToken(data));
    }

    @Test
    public void paymentWithoutTokenizationDataGivesNoToken() {
        PaymentData data = PaymentData.fromJson("{\"apiVersion\":2,\"paymentMethodData\":{\"type\":\"CARD\"}}");
        // No exception is expected: a card method without tokenization data simply gives null.
        assertNull(PurchaseSession.toPaymentToken(data));
    }
}
