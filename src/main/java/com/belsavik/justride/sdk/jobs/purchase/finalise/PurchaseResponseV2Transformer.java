package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.internal.models.purchase.ChallengeV1;
import com.belsavik.justride.sdk.internal.models.purchase.Pay3DSChallengeResponse;
import com.belsavik.justride.sdk.internal.models.purchase.PaymentTransactionV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.models.purchase.ThreeDS1Challenge;

public class PurchaseResponseV2Transformer {

    /**
     * Generate the HTML page with a self-submitting challenge form.
     *
     * @param challenge the challenge parameters from the API
     * @return the HTML string containing the form
     */
    private String getChallengeHTML(final ChallengeV1 challenge) {
        // Every challenge value is escaped, so a quote or angle bracket cannot end the attribute
        // early. The page posts itself on load, and the noscript button lets the user submit by
        // hand. PaReq, MD and TermUrl are the form fields 3-D Secure 1 expects.
        return "<!DOCTYPE html>"
                + "<html>"
                + "<head>"
                + "<meta charset=\"utf-8\">"
                + "<title>3D Secure Payment</title>"
                + "</head>"
                + "<body onload=\"document.getElementById('3dsForm').submit();\">"
                + "<form id=\"3dsForm\" method= \"POST\" action=\"" + escapeHtmlAttribute(challenge.getUrl()) + "\">"
                + "<input type=\"hidden\" name=\"PaReq\" value=\"" + escapeHtmlAttribute(challenge.getPaReq()) + "\"/>"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + escapeHtmlAttribute(challenge.getMd()) + "\"/>"
                + "<input type=\"hidden\" name=\"TermUrl\" value=\"" + escapeHtmlAttribute(challenge.getTermUrl()) + "\"/>"
                + "<noscript>"
                + "<div style=\"text-align: center\">"
                + "<h1>Processing your 3D Secure Transaction</h1>"
                + "<p>Please click continue to continue the processing of your 3D Secure transaction.</p>"
                + "<input type= \"submit\" class=\"button\" value=\"continue\"/>"
                + "</div>"
                + "</noscript>"
                + "</form>"
                + "</body>"
                + "</html>";
    }

    /**
     * Escapes a value for use inside a double-quoted HTML attribute.
     */
    private static String escapeHtmlAttribute(final String value) {
        // String.valueOf turns null into the literal text "null". Ampersands go first, so entities
        // added by later replacements are not escaped again: a quote becomes &quot;, not
        // &amp;quot;.
        return String.valueOf(value)
                .replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
    }

    /**
     * Transform a {@link PurchaseResponseV2} into an external api {@link ThreeDS1Challenge}.
     *
     * @param purchaseResponseV2 the purchase response to transform
     * @return {@link ThreeDS1Challenge} populated with the response's challenge parameters, the HTML visualization
     * of the challenge, and the MD and PaReq values, or null if the response holds no challenge.
     */
    ThreeDS1Challenge transformToThreeDS1Challenge(final PurchaseResponseV2 purchaseResponseV2) {
        // If there is challenge information, populate it into a ThreeDS1Challenge object
        final Pay3DSChallengeResponse challengeResponse = ((PaymentTransactionV2) purchaseResponseV2.getTransactions().get(0)).getPay3DSChallengeResponse();
        // Only the first transaction is read, and it must be a PaymentTransactionV2. An empty list
        // or another type throws instead of returning null.
        if (challengeResponse != null && challengeResponse.getChallengeV1() != null) {
            final ChallengeV1 challenge = challengeResponse.getChallengeV1();

            // The model keeps the raw values; escaping applies only to the generated HTML.
            return new ThreeDS1Challenge(
                    challenge.getUrl(),
                    challenge.getPaReq(),
                    challenge.getMd(),
                    challenge.getTermUrl(),
                    getChallengeHTML(challenge));
        }
        // Null means the response asks for no 3DS1 challenge.
        return null;
    }
}
