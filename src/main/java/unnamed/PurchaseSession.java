package unnamed;

import com.google.android.gms.wallet.PaymentData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transfer of a ticket purchase: the multi-leg journey it belongs to and the agencies before
 * and after it. toPaymentToken reads the token of a Google Pay payment.
 */
public final class PurchaseSession {
    public final byte tag;
    public final boolean flag;
    public String multiLegJourneyId;
    public String previousTransferAgencyId;
    public String nextTransferAgencyId;

    public PurchaseSession(byte tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    /**
     * The payment method's tokenization token (paymentMethodData.tokenizationData.token), or null
     * when the payment data carries none.
     */
    public static String toPaymentToken(PaymentData paymentData) {
        try {
            return new JSONObject(paymentData.toJson())
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token");
        } catch (JSONException e) {
            return null;
        }
    }
}
