/*
 * Carries five values describing a purchase result: an error text, an outcome, the references of
 * the payments, the purchase id and the request reference. All fields are final and set once by
 * the constructor. equals and hashCode cover all five fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.PaymentReference;

import java.util.List;

public class PurchaseResponse {

    private final String error;
    private final String outcome;
    private final List<PaymentReference> paymentReferences;
    private final String purchaseId;
    private final String requestReference;

    /**
     * Arguments are stored without checks, so any of them may be null, and the paymentReferences
     * list is shared with the caller rather than copied.
     */
    public PurchaseResponse(final String error,
                            final String outcome,
                            final List<PaymentReference> paymentReferences,
                            final String purchaseId,
                            final String requestReference) {
        this.error = error;
        this.outcome = outcome;
        this.paymentReferences = paymentReferences;
        this.purchaseId = purchaseId;
        this.requestReference = requestReference;
    }

    public String getError() {
        return error;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<PaymentReference> getPaymentReferences() {
        return paymentReferences;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getRequestReference() {
        return requestReference;
    }

    @SuppressWarnings("checkstyle:needbraces")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseResponse that = (PurchaseResponse) o;

        // A null field equals only another null. A difference in any one field, including the
        // order of the payment references, makes the two responses unequal.
        if (error != null ? !error.equals(that.error) : that.error != null) return false;
        if (outcome != null ? !outcome.equals(that.outcome) : that.outcome != null) return false;
        if (paymentReferences != null ? !paymentReferences.equals(that.paymentReferences) : that.paymentReferences != null)
            return false;
        if (purchaseId != null ? !purchaseId.equals(that.purchaseId) : that.purchaseId != null) return false;
        return requestReference != null ? requestReference.equals(that.requestReference) : that.requestReference == null;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based folding in the field order of equals. For example, with only
        // outcome non-null and hashing to 2, the result is 2 * 31^3 = 59582, since three fields
        // follow outcome.
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (outcome != null ? outcome.hashCode() : 0);
        result = 31 * result + (paymentReferences != null ? paymentReferences.hashCode() : 0);
        result = 31 * result + (purchaseId != null ? purchaseId.hashCode() : 0);
        result = 31 * result + (requestReference != null ? requestReference.hashCode() : 0);
        return result;
    }

}
